/*
 * Listens to IronSource LevelPlay rewarded-video events for one episode. When the reward is
 * granted, it starts the episode through the update callback and asks IronSource to load the next
 * rewarded video. All other events are ignored.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSourceRewardListener2 implements LevelPlayRewardedVideoListener {


    public final EpisodeRowAdapter.EpisodeUpdateCallback callback;
    public final LatestEpisodes episode;
    /**
     * Kept from the constructor but not read by any handler here.
     */
    public final int index;

    public IronSourceRewardListener2(EpisodeRowAdapter.EpisodeUpdateCallback callback,

                                     LatestEpisodes e,

                                     int index) {

        this.callback = callback;
        this.episode = e;

        this.index = index;


    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {

        LatestEpisodes e = episode;

        callback.startEpisode(e);


        // Requested right after the episode starts, so a new rewarded video is already loading for
        // the next request.
        IronSource.loadRewardedVideo();

    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
