/*
 * Opens the details screen that matches a media type string when a movie row item is clicked. The
 * Media goes under the "movie" extra, and the activity starts from the row adapter's context. Only
 * "anime", "serie" and "movie" start anything; for any other type the click does nothing.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

public final class DetailsOpenClickListener implements View.OnClickListener {
    public final MovieRowAdapter.RowViewHolder holder;
    public final String type;
    public final Media media;

    public DetailsOpenClickListener(MovieRowAdapter.RowViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MovieRowAdapter movieRowAdapter = holder.outer;
        Intent intent;

        // A switch on a String calls its hashCode, so a null type throws NullPointerException
        // rather than reaching default.
        switch (type) {
            case "anime":
                intent = new Intent(movieRowAdapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                movieRowAdapter.context.startActivity(intent);
                return;
            case "serie":
                intent = new Intent(movieRowAdapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                movieRowAdapter.context.startActivity(intent);
                return;
            case "movie":
                intent = new Intent(movieRowAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                movieRowAdapter.context.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
