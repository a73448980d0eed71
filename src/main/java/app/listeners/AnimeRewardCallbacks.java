/*
 * Starts an anime's playback after a rewarded video: when the video finishes, the activity plays
 * the history entry and media given at construction. Every other callback is empty, so a video
 * that fails to load or show, or is only closed, starts nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardCallbacks implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public AnimeRewardCallbacks(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        int value = AnimeDetailsActivity.REQUEST_CODE;
        // history and media are fixed when the listener is created, so playback uses the item
        // chosen at that moment.
        this.activity.startPlayback(history, media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
