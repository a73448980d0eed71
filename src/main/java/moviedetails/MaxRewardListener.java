/*
 * Only onUserRewarded acts, streaming when playOnFinish is true and downloading otherwise. All six
 * other MAX callbacks are empty, so a load or display failure gives the user neither.
 */
package moviedetails;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** After an AppLovin MAX rewarded ad rewards the user, streams or downloads the movie. */
public final class MaxRewardListener implements MaxRewardedAdListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnFinish;
    public final Media media;

    public MaxRewardListener(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // The flag fixed at construction picks the action, and the reward amount and type are not
        // read.
        if (playOnFinish) {
            activity.startStreaming(media);
        } else {
            activity.startDownloading(media);
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A failed load is ignored here, so no retry or fallback happens through this listener.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
