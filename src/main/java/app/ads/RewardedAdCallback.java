/*
 * Resumes the cast flow for one episode once a Zenvovel rewarded ad closes, by calling the owner's
 * startEpisode with the stored episode. The other listener methods have empty bodies.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Zenvovel rewarded listener for the cast flow. Only dismissal acts, handing the episode and
 * position to onRewardEnded. Completion and failures to load or show are ignored, so nothing
 * continues unless the ad is dismissed.
 */
public final class RewardedAdCallback implements RewardedAd.Listener {
    /**
     * Cast row callback whose startEpisode runs when the ad is dismissed.
     */
    public final EpisodeRowAdapter.EpisodeUpdateCallback owner;
    public final LatestEpisodes episode;
    /**
     * Stored with the episode, but the dismissal handler passes only the episode.
     */
    public final int position;

    public RewardedAdCallback(EpisodeRowAdapter.EpisodeUpdateCallback owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The episode starts on dismissal whether or not a reward was completed, because the
        // completion callback does nothing.
        EpisodeRowAdapter.EpisodeUpdateCallback castPresenter = this.owner;
        RewardedAd rewardedAd2 = castPresenter.outer.zenvovelAd;
        castPresenter.startEpisode(this.episode);
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override // com.zenvovel.ads.rewarded.RewardedAd.Listener
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
