/*
 * Listens to Appodeal rewarded-video events for an episode and starts that episode only when the
 * video finishes; every other event is ignored.
 */
package app.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    /**
     * Supplies startEpisode for the finished-video case.
     */
    public final CategoryAdapter.EpisodeActionsBuilder holder;
    public final LatestEpisodes episode;

    public AppodealRewardCallbacks(CategoryAdapter.EpisodeActionsBuilder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
        // Runs only on the finished event; the reward amount and currency are not used.
        holder.startEpisode(episode);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
