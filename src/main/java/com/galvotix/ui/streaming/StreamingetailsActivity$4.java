/*
 * Nothing happens until start is called on this timer; onFinish then runs after ten seconds.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.galvotix.data.local.entity.Media;

/** Keeps the web-view dialog up for its countdown, then closes it and plays the channel. */
public final class StreamingetailsActivity$4 extends CountDownTimer {

    public final Dialog dialog;
    public final Media media;
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$4(Dialog dialog, Media media, StreamingetailsActivity activity) {
        // A total of 10000 ms with 1000 ms ticks gives about ten ticks, and onTick is empty, so
        // only the end matters.
        super(10000, 1000);
        this.dialog = dialog;
        this.media = media;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The dialog is dismissed before playStream, which may open the player chooser dialog.
        dialog.dismiss();
        activity.playStream(media);
    }
}
