// Stand-in for the BubbleSeekBar widget library, which no registry here serves: a plain SeekBar
// with the members this app calls, telling its listener of each change.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {

    /** Told that the progress changed. */
    public interface k_2 {
        void a();
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
