package moviedetails;

import android.app.Dialog;
import android.view.View;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import vb.FavoriteRepository;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;
import app.util.ViewUtils;

/**
 * Submits a rating built from four seek bars. When the media already has votes, the new score is
 * averaged with the current one. A login is required either way.
 */
public final class RatingClickListener implements View.OnClickListener {
    /**
     * Activity the click is handled for.
     */

    public final MovieDetailsActivity activity;

    /**
     * Media related to these listeners and events.
     */

    public final Media media;

    /**
     * Rating bar whose value is part of the submitted rating.
     */

    public final BubbleSeekBar ratingBarOne;

    /**
     * Rating bar whose value is part of the submitted rating.
     */

    public final BubbleSeekBar ratingBarTwo;

    /**
     * Rating bar whose value is part of the submitted rating.
     */

    public final BubbleSeekBar ratingBarThree;

    /**
     * Rating bar whose value is part of the submitted rating.
     */

    public final BubbleSeekBar ratingBarFour;

    /**
     * Dialog that is handed to the rating result observers.
     */

    public final Dialog dialog;

    public RatingClickListener(MovieDetailsActivity activity, Media media, BubbleSeekBar ratingBarOne, BubbleSeekBar ratingBarTwo, BubbleSeekBar ratingBarThree, BubbleSeekBar ratingBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.ratingBarOne = ratingBarOne;
        this.ratingBarTwo = ratingBarTwo;
        this.ratingBarThree = ratingBarThree;
        this.ratingBarFour = ratingBarFour;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i = MovieDetailsActivity.classState;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // A non-zero vote average means the media was rated before. The result then goes to
        // ExistingRatingObserver instead of NewRatingObserver.
        if (this.media.getVoteAverage() != 0.0f) {
            double currentRating = movieDetailsActivity.currentMedia.getVoteAverage();
            // Math.round returns a long and the division by 2.0 is floating point, so halves are kept.
            // Example: 7.6 + 8.0 rounds to 16, giving 8, while a sum rounding to 15 gives 7.5.
            double rating = Math.round(ViewUtils.computeRating(this.ratingBarOne.getProgressFloat(), this.ratingBarTwo.getProgressFloat(), this.ratingBarThree.getProgressFloat(), this.ratingBarFour.getProgressFloat(), true) + currentRating) / 2.0;
            // Without an access token nothing is sent, and a login toast is shown.
            if (this.activity.tokenManager.getToken().getAccessToken() != null) {
                FavoriteRepository repository = this.activity.favoriteRepository;
                String str = this.activity.currentMedia.getId();
                repository.api.addRating(str, rating, "movie").subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new ExistingRatingObserver(this.activity, this.dialog, this.media));
                return;
            }
            ViewUtils.showToast(this.activity, movieDetailsActivity.getString(R.string.review_require_login));
            return;
        }
        // With no prior votes the computed score is sent as it is.
        double rating = ViewUtils.computeRating(this.ratingBarOne.getProgressFloat(), this.ratingBarTwo.getProgressFloat(), this.ratingBarThree.getProgressFloat(), this.ratingBarFour.getProgressFloat(), true);
        if (movieDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
            FavoriteRepository repository = this.activity.favoriteRepository;
            String str = this.media.getId();
            repository.api.addRating(str, rating, "movie").subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new NewRatingObserver(this.activity, this.dialog, this.media));
            return;
        }
        ViewUtils.showToast(this.activity, movieDetailsActivity.getString(R.string.review_require_login));
    }
}
