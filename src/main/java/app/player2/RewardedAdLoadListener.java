/*
 * Load callback that keeps PlayerFragment.rewardedAd in step with the last rewarded-ad load: the
 * loaded ad on success, null on failure.
 */
package app.player2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
   public final PlayerFragment.HistoryActionHandler owner;

   public RewardedAdLoadListener(PlayerFragment.HistoryActionHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull LoadAdError error) {
      PlayerFragment fragment = this.owner.fragment;
      // Clearing on failure means a null rewardedAd marks that no ad is ready to show.
      fragment.rewardedAd = null;
   }

   @Override
   public final void onAdLoaded(@NonNull RewardedAd ad) {
      PlayerFragment.HistoryActionHandler handler = this.owner;
      handler.fragment.rewardedAd = ad;
   }
}
