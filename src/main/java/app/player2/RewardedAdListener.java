package app.player2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.History;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.RewardedAd;
import com.zenvovel.ads.rewarded.models.Reward;

/**
 * Zenvovel rewarded-ad listener that goes on with the history entry when the ad is dismissed.
 */
public final class RewardedAdListener implements RewardedAd.Listener {
    public final PlayerFragment.HistoryActionHandler holder;
    public final History history;

    public RewardedAdListener(PlayerFragment.HistoryActionHandler holder2, History history2) {
        this.holder = holder2;
        this.history = history2;
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {

    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The entry goes on at dismissal, whether or not the completed callback fired. Failed
        // loads and failed shows go on with nothing.
        PlayerFragment.HistoryActionHandler historyActionHandler = this.holder;
        historyActionHandler.continueAfterAd(this.history);
        RewardedAd rewardedAd = historyActionHandler.fragment.zenvovelRewardedAd;
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {

    }
}
