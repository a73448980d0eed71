/*
 * Click handler for a media card that starts a details activity chosen by the item's type string,
 * passing the media under the extra "movie". Only "anime", "movie" and "serie" start anything; any
 * other type leaves the click without effect.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/**
 * Opens the details screen that matches the tapped item's type.
 */
public final class MediaOpenListener implements View.OnClickListener {

    public final MediaListAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public MediaOpenListener(MediaListAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        final String type = this.type;
        final Media media = this.media;
        final MediaListAdapter adapter = holder.adapter;
        // Switching on a String throws NullPointerException when type is null.
        switch (type) {
            case "anime": {
                // The adapter's context is used to start each activity, so it must be set on the
                // adapter before any click.
                final Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case "movie": {
                final Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            case "serie": {
                final Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
