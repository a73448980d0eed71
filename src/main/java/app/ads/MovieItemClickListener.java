package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.streaming.StreamingetailsActivity;

/**
 * Mode 0: a tap on a media card opens the details screen of its type, with the media under "movie";
 * a live channel (the live tab's cards carry no type) opens the channel's screen.
 */
public final class MovieItemClickListener implements View.OnClickListener {
    public final MovieAdapter.MovieViewHolder holder;
    public final String type;
    public final Media media;
    public final int mode;

    public MovieItemClickListener(MovieAdapter.MovieViewHolder holder, String type, Media media, int mode) {
        this.holder = holder;
        this.type = type;
        this.media = media;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode != 0) {
            return;
        }
        Context context = holder.itemView.getContext();
        Class<?> screen;
        if ("anime".equals(type)) {
            screen = AnimeDetailsActivity.class;
        } else if ("serie".equals(type)) {
            screen = SerieDetailsActivity.class;
        } else if ("movie".equals(type)) {
            screen = MovieDetailsActivity.class;
        } else if (type == null) {
            screen = StreamingetailsActivity.class;
        } else {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
