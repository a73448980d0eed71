/*
 * Continues after a rewarded ad once the reward is granted: it either resumes playback of the
 * given items at an index or opens the server list for them. onAdRewarded is the only callback
 * that acts; unavailable, failed, opened or closed ads change nothing.
 */
package app.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import app.model.MediaSource2;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    /**
     * resumeWatching picks between the two outcomes, and index is used only when it is true.
     */
    public final boolean resumeWatching;
    public final MediaSource2 items;
    public final int index;

    public LevelPlayRewardListener(DetailsActivityHelper.CastPlaybackHelper presenter, boolean resumeWatching, MediaSource2 items, int index) {
        this.presenter = presenter;
        this.resumeWatching = resumeWatching;
        this.items = items;
        this.index = index;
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
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        boolean resumeWatching = this.resumeWatching;
        MediaSource2 items = this.items;
        int index = this.index;
        // Example: built with true, items and index 2, a reward calls playMedia(items, 2); built
        // with false, the same reward calls showServers on the presenter's owner with items, and
        // index is ignored.
        if (resumeWatching) {
            presenter.playMedia(items, index);
        } else {
            DetailsActivityHelper.showServers(presenter.owner, items);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
