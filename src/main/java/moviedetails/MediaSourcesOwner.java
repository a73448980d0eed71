/*
 * Listens to a rewarded ad's lifecycle but acts on only one event: once the reward is earned, it
 * calls the movie details screen to stream or download the media it was built with. The choice
 * between the two is fixed when the object is constructed. Every other callback is empty, so a
 * failed load, a failed show or an early dismissal starts nothing.
 */
package moviedetails;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/** After a Zenvovel rewarded ad completes, streams or downloads the movie. */
public final class MediaSourcesOwner implements RewardedAd.Listener {

    public final MovieDetailsActivity activity;
    /**
     * True means streaming and false means downloading; only onRewardedCompleted reads it.
     */
    public final boolean playOnFinish;
    public final Media media;

    public MediaSourcesOwner(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onRewardedCompleted(RewardedAd rewardedAd, Reward reward) {
        if (playOnFinish) {
            activity.startStreaming(media);
        } else {
            activity.startDownloading(media);
        }
    }

    @Override
    public void onRewardedLoaded(RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd rewardedAd, AdError adError) {
    }

    @Override
    public void onRewardedShown(RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd rewardedAd, AdError adError) {
    }

    @Override
    public void onRewardedImpression(RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedClicked(RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedDismissed(RewardedAd rewardedAd) {
    }
}
