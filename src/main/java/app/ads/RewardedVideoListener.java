/*
 * LevelPlay rewarded video listener that starts the stored episode through its
 * CategoryAdapter.EpisodeActionsBuilder owner when a reward is granted. Availability, open, click,
 * close and failure events are ignored, so a failed show leaves the episode unstarted.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public RewardedVideoListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // There is no guard here, so each reward event calls startEpisode once more.
        owner.startEpisode(episode);
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
