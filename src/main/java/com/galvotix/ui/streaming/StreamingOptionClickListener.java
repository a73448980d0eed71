/*
 * Dialog button handler that hands a fixed media item, link and listing session to the activity's
 * startStreamWithSession, then hides the dialog.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import app.listing.ListingSession;

// Starts the stream of the given media with the session, then hides the dialog.
public final class StreamingOptionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    /**
     * Fixed at construction, unlike the listeners that read activity.media when clicked.
     */
    public final Media media;
    public final String key;
    public final ListingSession listener;
    public final Dialog dialog;

    public StreamingOptionClickListener(StreamingetailsActivity activity, Media media, String key, ListingSession listener, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.key = key;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The arguments go in the constructor's own order: media, link, session.
        activity.startStreamWithSession(media, key, listener);
        // The dialog is hidden after the call returns, not dismissed.
        dialog.hide();
    }
}
