/*
 * Dialog button handler that forwards the stored link, the activity's current media and a
 * ListingSession to ViewUtils.startMediaStream, then hides the dialog.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.listing.ListingSession;

// Starts the activity's media stream for the given link with the session, then hides the dialog.
public final class StreamingMediaDialogClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String key;
    public final Dialog dialog;
    /**
     * Passed through unchanged on each click.
     */
    public final ListingSession listener;

    public StreamingMediaDialogClickListener(StreamingetailsActivity activity, String key, ListingSession listener, Dialog dialog) {
        this.activity = activity;
        this.key = key;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The same call in StreamingEpisodeClickListener passes null for the session; this one
        // supplies the stored session. activity.media is read at click time.
        ViewUtils.startMediaStream(activity, key, activity.media, listener);
        // Hidden after the stream call, not dismissed.
        dialog.hide();
    }
}
