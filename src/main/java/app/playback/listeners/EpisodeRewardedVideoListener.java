/*
 * Listens for IronSource LevelPlay rewarded-video events for an episode screen. Only closing the
 * ad has an effect: it hands the stored episode back to the activity's onRewardedAdFinished.
 * Availability, failure, click, reward and open events are all ignored.
 */
package app.playback.listeners;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class EpisodeRewardedVideoListener implements LevelPlayRewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;
    public EpisodeRewardedVideoListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) { this.activity = activity; this.episodes = episodes; }

    @Override public final void onAdAvailable(AdInfo p) {}
    @Override public final void onAdUnavailable() {}
    @Override public final void onAdShowFailed(IronSourceError p, AdInfo p2) {}
    @Override public final void onAdClicked(Placement p, AdInfo p2) {}
    @Override public final void onAdRewarded(Placement p, AdInfo p2) {}
    @Override public final void onAdOpened(AdInfo p) {}
    @Override
    public final void onAdClosed(AdInfo p) {
        // Continuation is tied to close, not to onAdRewarded, so the episode goes on whether or
        // not a reward was reported.
        activity.onRewardedAdFinished(episodes);
    }
}
