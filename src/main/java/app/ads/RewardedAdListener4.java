/*
 * Receives LevelPlay rewarded video events for one episode and starts that episode through the
 * builder once the reward is granted. Every other ad event leaves the state unchanged.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedAdListener4 implements LevelPlayRewardedVideoListener {

    /**
     * The builder that starts playback; it is only called from onAdRewarded.
     */
    public final CategoryAdapter.EpisodeActionsBuilder callback;
    public final LatestEpisodes episode;
    public final String type;
    public final int index;

    public RewardedAdListener4(CategoryAdapter.EpisodeActionsBuilder callback, String type, LatestEpisodes episode, int index) {
        this.callback = callback;
        this.episode = episode;
        this.type = type;
        this.index = index;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdUnavailable() {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    /**
     * A failed show leaves the episode unstarted, and no retry or fallback is made from here.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    /**
     * type must be non-null; either way the card plays the episode.
     */
    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Series episodes are rewarded together with their position
        if (type.equals("serie")) {
            callback.startEpisode(episode);
        } else {
            callback.startEpisode(episode);
        }
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    /**
     * Closing the ad without a reward does nothing, so playback starts only when the reward
     * callback arrives.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
    }


}
