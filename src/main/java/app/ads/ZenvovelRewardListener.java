/*
 * Callback tied to one episode and its owner. Of all the rewarded callbacks, only
 * onRewardedDismissed acts, by calling owner.startEpisode. Load, show and reward events are all
 * ignored.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/** Zenvovel rewarded callback for one latest episode: closing the ad starts the episode. */
public final class ZenvovelRewardListener implements RewardedAd.Listener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public ZenvovelRewardListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }

    /**
     * A failed show starts nothing either.
     */
    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    /**
     * Earning the reward does not by itself start the episode.
     */
    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // Reached whether or not the reward was earned, so closing the ad early still starts the
        // episode.
        owner.startEpisode(episode);
    }
}
