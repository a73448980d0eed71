/*
 * Passes a click on a movie to ViewUtils.handleMediaClick, together with the activity, this media,
 * the activity's settings manager and the type string "movie". The click's outcome is decided
 * inside that helper.
 */
package moviedetails;

import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import app.util.ViewUtils;

public final class MovieActionClickListener implements View.OnClickListener {
    /**
     * Activity the click is handled for.
     */

    public final MovieDetailsActivity activity;

    /**
     * Media related to these listeners and events.
     */

    public final Media media;

    public MovieActionClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        ViewUtils.handleMediaClick(movieDetailsActivity, this.media, movieDetailsActivity.settingsManager, "movie");
    }
}
