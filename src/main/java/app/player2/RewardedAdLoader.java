/*
 * Keeps the fragment's rewardedAd field in step with the latest load result. A loaded ad is stored
 * for later showing, and a failed load sets the field to null, so readers of the field must handle
 * null.
 */
package app.player2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    private final PlayerFragment.HistoryActionHandler owner;

    public RewardedAdLoader(PlayerFragment.HistoryActionHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing on failure also drops any ad stored by an earlier successful load.
        owner.fragment.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        owner.fragment.rewardedAd = rewardedAd;
    }
}
