package app.player2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.galvotix.data.local.entity.History;

/**
 * AppLovin MAX rewarded listener that goes on with the history entry when the rewarded video
 * completes.
 */
public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final PlayerFragment.HistoryActionHandler holder;
    public final History history;

    public MaxRewardedListener(PlayerFragment.HistoryActionHandler holder2, History history2) {
        this.holder = holder2;
        this.history = history2;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd ad) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {

    }

    public final void onRewardedVideoStarted(MaxAd ad) {

    }

    /**
     * Reached through onUserRewarded, which reports the completed video. An ad hidden before
     * completion, a failed load or a failed display goes on with nothing.
     */
    public final void onRewardedVideoCompleted(MaxAd ad) {
        PlayerFragment.HistoryActionHandler historyActionHandler = this.holder;
        historyActionHandler.continueAfterAd(this.history);
        MaxRewardedAd maxRewardedAd = historyActionHandler.fragment.maxRewardedAd;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        onRewardedVideoCompleted(ad);
    }
}
