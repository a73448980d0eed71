/*
 * Click handler of the serie rating dialog. It checks for a login, turns the four slider values
 * into one score and posts it with the serie's id under the type serie. On success it dismisses
 * the dialog and shows a toast.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import threading.SchedulerFactory;

/**
 * Sends a serie's rating from the four sliders, averaged with the serie's own rating when it has
 * one (as the movie's rating is); a login is required.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar story;
    public final BubbleSeekBar characters;
    public final BubbleSeekBar motions;
    public final BubbleSeekBar music;
    public final Dialog dialog;

    public ReviewSubmitListener(SerieDetailsActivity activity, Media media, BubbleSeekBar story, BubbleSeekBar characters,
                                BubbleSeekBar motions, BubbleSeekBar music, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.story = story;
        this.characters = characters;
        this.motions = motions;
        this.music = music;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null access token means there is no login, so the user gets a toast and nothing is
        // sent.
        if (activity.tokenManager.getToken().getAccessToken() == null) {
            ViewUtils.showToast(activity, activity.getString(R.string.review_require_login));
            return;
        }
        float score = ViewUtils.computeRating(story.getProgressFloat(), characters.getProgressFloat(),
                motions.getProgressFloat(), music.getProgressFloat(), true);
        // A vote average of exactly 0.0 counts as no rating, so the score is sent alone. Otherwise
        // the rounded sum is halved: score 7.3 and average 8.1 give round(15.4) = 15, then 7.5.
        double rating = media.getVoteAverage() != 0.0f ? Math.round(score + media.getVoteAverage()) / 2.0 : score;
        // The request runs on ApiRequest.background and its result is handled on
        // SchedulerFactory.foreground(). A failure is only printed as a stack trace, and the
        // dialog stays open.
        activity.apiServices.api.addRating(media.getId(), rating, "serie")
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(result -> {
                    dialog.dismiss();
                    ViewUtils.showToast(activity, activity.getString(R.string.rating_sent));
                }, Throwable::printStackTrace);
    }
}
