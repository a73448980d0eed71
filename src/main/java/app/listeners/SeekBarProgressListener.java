/*
 * Recomputes a rating from four BubbleSeekBar values and writes it into a label. The sliders go to
 * ViewUtils.computeRating in field order, first to fourth, with the flag set to true.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

/** Shows the value computed from the four sliders' progress in a text view. */
public final class SeekBarProgressListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar firstSlider;
    public final TextView label;
    public final BubbleSeekBar secondSlider;
    public final BubbleSeekBar thirdSlider;
    public final BubbleSeekBar fourthSlider;

    public SeekBarProgressListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.label = textView;
        this.firstSlider = bubbleSeekBar;
        this.secondSlider = bubbleSeekBar2;
        this.thirdSlider = bubbleSeekBar3;
        this.fourthSlider = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The cast to int drops the fraction before formatting, so a computed 7.8 shows as "7" and
        // -0.5 shows as "0".
        String num = Integer.toString((int) ViewUtils.computeRating(this.firstSlider.getProgressFloat(), this.secondSlider.getProgressFloat(), this.thirdSlider.getProgressFloat(), this.fourthSlider.getProgressFloat(), true));
        this.label.setText(num);
    }
}
