package moviedetails;

import android.app.Dialog;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Handles a movie's first rating as ExistingRatingObserver does: closes the rating dialog and confirms with a toast. */
public final class NewRatingObserver extends ExistingRatingObserver {

    public NewRatingObserver(MovieDetailsActivity activity, Dialog dialog, Media media) {
        super(activity, dialog, media);
    }
}
