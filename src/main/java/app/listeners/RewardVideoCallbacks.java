/*
 * Continues after a rewarded video finishes: with resumeWatching set, it resumes playback of the
 * stored items at the stored index; otherwise it shows the server list for those items. Only
 * onRewardedVideoFinished acts, and every other callback, failures included, does nothing.
 */
package app.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import app.model.MediaSource2;

public final class RewardVideoCallbacks implements RewardedVideoCallbacks {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    public final boolean resumeWatching;
    public final MediaSource2 items;
    public final int index;

    public RewardVideoCallbacks(DetailsActivityHelper.CastPlaybackHelper presenter, boolean resumeWatching, MediaSource2 items, int index) {
        this.presenter = presenter;
        this.resumeWatching = resumeWatching;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z2) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name passed in are ignored; the outcome depends only on values fixed
     * at construction, so a given listener makes the same choice each time.
     */
    @Override
    public final void onRewardedVideoFinished(double v, String s) {
        boolean resumeWatching = this.resumeWatching;
        MediaSource2 items = this.items;
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        int index = this.index;
        if (resumeWatching) {
            presenter.playMedia(items, index);
        } else {
            DetailsActivityHelper.showServers(presenter.owner, items);
        }
    }

    @Override
    public final void onRewardedVideoLoaded(boolean b2) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
