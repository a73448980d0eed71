/*
 * Dialog button handler that passes a chosen quality, a media item and a link to the activity's
 * startStreamWithQuality, then hides the dialog.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

// Starts the stream of the given media with the chosen quality, then hides the dialog.
public final class StreamingQualityClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final String key;
    /**
     * Forwarded as it is, with no range check here.
     */
    public final int quality;
    public final Dialog dialog;

    public StreamingQualityClickListener(StreamingetailsActivity activity, Media media, String key, int quality, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.key = key;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The quality goes first, an order different from the constructor's media, link, quality.
        activity.startStreamWithQuality(quality, media, key);
        // Hidden, not dismissed.
        dialog.hide();
    }
}
