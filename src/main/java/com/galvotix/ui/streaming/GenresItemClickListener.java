/*
 * Opens the streaming details screen for the media bound to one row of the genres list. It reads
 * the context from the enclosing adapter of the view holder and passes the item under the "movie"
 * extra.
 */
package com.galvotix.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;

public final class GenresItemClickListener implements View.OnClickListener {
    public final StreamingGenresAdapter.ItemViewHolder viewHolder;
    public final Media media;

    public GenresItemClickListener(StreamingGenresAdapter.ItemViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingGenresAdapter.ItemViewHolder itemViewHolder = this.viewHolder;
        StreamingGenresAdapter adapter = itemViewHolder.this$0;
        Intent intent = new Intent(adapter.context, StreamingetailsActivity.class);
        // "movie" is the same extra key used by the other listeners in this package that open this
        // details screen.
        intent.putExtra("movie", this.media);
        adapter.context.startActivity(intent);
    }
}
