/*
 * Seek-bar callback that recomputes a rating from four bubble seek bars each time a() runs and
 * writes it into a text label.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

public final class SeekBarLabelListener implements com.xw.repo.BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;


    public SeekBarLabelListener(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;

    }

    @Override
    public void a() {
        // The rating is ViewUtils.computeRating over the four progress floats with flag true; the
        // int cast truncates toward zero, so 7.9 shows "7".
        String p=Integer.toString((int)ViewUtils.computeRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true));
        label.setText(p);

    }
}
