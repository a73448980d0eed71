/*
 * Replaces the current details screen with one for a related media item. The hosting activity is
 * finished, then a new StreamingetailsActivity is started with the media under "movie" and
 * FLAG_ACTIVITY_NEW_TASK set. The stored context must be an Activity, or the cast throws
 * ClassCastException.
 */
package com.galvotix.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;

public final class RelatedStreamingClickListener implements View.OnClickListener {
    public final Context context;
    public final Media media;

    public RelatedStreamingClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((Activity) this.context).finish();
        // finish() only marks the activity to close, so its context can still build and start the
        // next screen here.
        Intent intent = new Intent(this.context, StreamingetailsActivity.class);
        intent.putExtra("movie", this.media);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
