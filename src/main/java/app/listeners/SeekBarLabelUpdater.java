/*
 * Seek-bar callback that turns the four bars' current values into a whole-number rating and shows
 * it in the label whenever a() is invoked.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

public final class SeekBarLabelUpdater implements com.xw.repo.BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;

    public SeekBarLabelUpdater(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // Same computation as SeekBarLabelListener: the four progress floats with flag true, then
        // truncation by the int cast, e.g. 4.6 becomes "4".
        String p = Integer.toString((int) ViewUtils.computeRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true));
        label.setText(p);
    }
}
