/*
 * Resumes playback once a mediated rewarded video grants its reward, then immediately requests
 * another rewarded video. The availability, open, close, click and show-failure callbacks are
 * empty, so only a granted reward continues playback.
 */
package app.player2;

import com.galvotix.data.local.entity.History;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardAdListener implements LevelPlayRewardedVideoListener {
    private final PlayerFragment.HistoryActionHandler owner;
    private final History history;

    public RewardAdListener(PlayerFragment.HistoryActionHandler owner, History history) {
        this.owner = owner;
        this.history = history;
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

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        owner.continueAfterAd(history);
        // Loading right after continueAfterAd queues the next rewarded video for a later play.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
