/*
 * Opens the streaming details screen for the media bound to one row of the latest-streaming list.
 * It starts StreamingetailsActivity from the enclosing adapter's context, with the item under the
 * "movie" extra.
 */
package com.galvotix.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;

public final class LatestStreamingClickListener implements View.OnClickListener {
    public final LatestStreamingAdapter.StreamingViewHolder viewHolder;
    public final Media media;

    public LatestStreamingClickListener(LatestStreamingAdapter.StreamingViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LatestStreamingAdapter.StreamingViewHolder streamingViewHolder = this.viewHolder;
        // this$0 is the adapter enclosing the inner view holder class, which is where the context
        // used to start the screen is kept.
        LatestStreamingAdapter adapter = streamingViewHolder.this$0;
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        // Each listener is tied to one Media, so a rebound row needs a listener built for its new
        // item.
        intent.putExtra("movie", this.media);
        adapter.context.startActivity(intent);
    }
}
