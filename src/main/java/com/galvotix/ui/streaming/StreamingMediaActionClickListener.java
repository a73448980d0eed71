/*
 * Dialog button handler that passes the stored link and the activity's current media to
 * ViewUtils.openWebCaster, then hides the dialog.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;

// Plays the activity's media stream for the given link, then hides the dialog.
public final class StreamingMediaActionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String key;
    public final Dialog dialog;

    public StreamingMediaActionClickListener(StreamingetailsActivity activity, String key, Dialog dialog) {
        this.activity = activity;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // activity.media is read at click time, so it reflects whatever media the screen holds
        // when the button is tapped.
        ViewUtils.openWebCaster(activity, key, activity.media);
        // hide() leaves the dialog undismissed.
        dialog.hide();
    }
}
