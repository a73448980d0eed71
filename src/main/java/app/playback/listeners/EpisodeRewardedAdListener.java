/*
 * Waits for an Appodeal rewarded video to finish and then passes the stored episode to the
 * activity's continueAfterAd. Load, show, click and expiry events, including failures, have empty
 * bodies.
 */
package app.playback.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Bölüm detay ekranındaki Appodeal ödüllü video reklamının dinleyicisi.
 *
 * Video tamamlandığında ({@code onRewardedVideoFinished}) bölüm aktiviteye
 * geri iletilir; diğer olaylar yok sayılır.
 */
public final class EpisodeRewardedAdListener implements RewardedVideoCallbacks {
    private final EpisodeDetailsActivity activity;
    private final LatestEpisodes episode;

    public EpisodeRewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are not read; finishing alone resumes the episode flow.
        activity.continueAfterAd(episode);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
