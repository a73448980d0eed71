package app.moviedetails;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** The comments section of a movie's details screen: its send button posts on the movie. */
public final class MovieCommentsHelper {

    public final MovieDetailsActivity activity;

    public MovieCommentsHelper(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
