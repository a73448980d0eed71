/*
 * Opens the streaming details screen for the media bound to one row of the genres home list,
 * passing it under the "movie" extra. The adapter that owns the view holder supplies the context
 * that starts the activity.
 */
package com.galvotix.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;

public final class GenresHomeItemClickListener implements View.OnClickListener {
    public final StreamingGenresHomeAdapter.ItemViewHolder viewHolder;
    public final Media media;

    public GenresHomeItemClickListener(StreamingGenresHomeAdapter.ItemViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingGenresHomeAdapter.ItemViewHolder itemViewHolder = this.viewHolder;
        // this$0 is the adapter instance enclosing the inner view holder class, and its context is
        // used to build and start the intent.
        StreamingGenresHomeAdapter adapter = itemViewHolder.this$0;
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        // The Media is fixed when the listener is built, so a recycled row needs a new listener
        // when it is bound to another item.
        intent.putExtra("movie", this.media);
        adapter.context.startActivity(intent);
    }
}
