/*
 * Turns the four rating sliders of an anime dialog into one score and sends it for the shown media
 * with type "anime". When the media already has a non-zero vote average, the slider score is
 * blended with it and a RatingUpdateObserver takes the answer; otherwise the slider score goes out
 * unchanged to a RatingSentObserver. Either way the request runs on ApiRequest.background with
 * results delivered on SchedulerFactory.foreground(). Only a user whose user info has a non-null
 * id can send; anyone else gets the review_require_login message and no request.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import vb.FavoriteRepository;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final AnimeDetailsActivity activity;

    public final Media media;

    /**
     * Story, acting, visuals and sound sliders; their float progress values are passed to
     * ViewUtils.calculateRating in that order.
     */
    public final BubbleSeekBar seekBarStory;

    public final BubbleSeekBar seekBarActing;

    public final BubbleSeekBar seekBarVisuals;

    public final BubbleSeekBar seekBarSound;

    public RatingSubmitClickListener(
            AnimeDetailsActivity activity,
            Media media,
            BubbleSeekBar seekBarStory,
            BubbleSeekBar seekBarActing,
            BubbleSeekBar seekBarVisuals,
            BubbleSeekBar seekBarSound,
            Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarStory = seekBarStory;
        this.seekBarActing = seekBarActing;
        this.seekBarVisuals = seekBarVisuals;
        this.seekBarSound = seekBarSound;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = AnimeDetailsActivity.REQUEST_CODE;

        AnimeDetailsActivity activity = this.activity;

        Media media = this.media;

        // An exact float compare: only a vote average of exactly 0.0 counts as having no existing
        // score.
        if (media.getVoteAverage() != 0.0f) {
            // The float average widens to double; with a slider score of 6.6 and an average of
            // 7.0, the sum 13.6 rounds to 14 and the sent score is 7.0.
            double mediaScore = media.getVoteAverage();

            // Math.round yields a whole number, and dividing by 2.0 keeps the half: a sum rounding
            // to 15 gives 7.5.
            double roundedScore =
                    Math.round(
                            ViewUtils.calculateRating(
                                    this.seekBarStory.getProgressFloat(),
                                    this.seekBarActing.getProgressFloat(),
                                    this.seekBarVisuals.getProgressFloat(),
                                    this.seekBarSound.getProgressFloat(),
                                    false)
                                    + mediaScore)
                            / 2.0;
            // The score is computed before this check, so a logged-out tap still reads the sliders
            // but sends nothing.
            if (activity.authManager.getUserInfo().getId() != null) {
                FavoriteRepository repository = activity.favoriteRepository;

                String id = media.getId();
                repository.api
                        .addRating(id, roundedScore, "anime")
                        .subscribeOn(ApiRequest.background)
                        .observeOn(SchedulerFactory.foreground())
                        .subscribe(new RatingUpdateObserver(activity, dialog, media));
            } else {

                String message = activity.getString(R.string.review_require_login);
                ViewUtils.showMessage(activity, message);
            }
        } else {

            // Without an existing score the computed one is sent as it is.
            double score =
                            ViewUtils.calculateRating(
                                    this.seekBarStory.getProgressFloat(),
                                    this.seekBarActing.getProgressFloat(),
                                    this.seekBarVisuals.getProgressFloat(),
                                    this.seekBarSound.getProgressFloat(),
                                    false);
            // Same login rule as the blended path; only the observer type differs.
            if (activity.authManager.getUserInfo().getId() != null) {
                FavoriteRepository repository = activity.favoriteRepository;

                String id = media.getId();
                repository.api
                        .addRating(id, score, "anime")
                        .subscribeOn(ApiRequest.background)
                        .observeOn(SchedulerFactory.foreground())
                        .subscribe(new RatingSentObserver(activity, dialog, media));
            } else {
                String message = activity.getString(R.string.review_require_login);
                ViewUtils.showMessage(activity, message);
            }
        }
    }
}
