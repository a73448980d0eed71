/*
 * Continues after a rewarded ad closes: it either resumes playback of the stored items at the
 * stored index or opens the server list for them, depending on resumeWatching. The dismissal
 * callback is the only one that acts; the completion, load, show, impression and failure callbacks
 * are empty.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;
import app.model.MediaSource2;

public final class ZenvovelRewardListener implements RewardedAd.Listener {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    public final boolean resumeWatching;
    public final MediaSource2 items;
    public final int index;

    public ZenvovelRewardListener(DetailsActivityHelper.CastPlaybackHelper presenter, boolean resumeWatching, MediaSource2 items, int index) {
        this.presenter = presenter;
        this.resumeWatching = resumeWatching;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    /**
     * The choice is made when the ad is dismissed, and onRewardedCompleted does nothing, so the
     * branch taken depends only on resumeWatching, not on whether a reward was earned.
     */
    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        rewardedAd = presenter.owner.zenvovelRewardedAd;
        boolean resumeWatching = this.resumeWatching;
        MediaSource2 items = this.items;
        int index = this.index;
        // Example: a listener built with false makes a dismissal call showServers on the
        // presenter's owner with items, and index goes unused.
        if (resumeWatching) {
            presenter.playMedia(items, index);
        } else {
            DetailsActivityHelper.showServers(presenter.owner, items);
        }
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError adError) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}
