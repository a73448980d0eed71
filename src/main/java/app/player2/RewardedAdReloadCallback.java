/*
 * Full-screen callback for a rewarded ad. It clears PlayerFragment.rewardedAd once the ad is
 * dismissed or fails to show, and after a dismissal it loads the next ad.
 */
package app.player2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdReloadCallback extends FullScreenContentCallback {
   public final PlayerFragment.HistoryActionHandler owner;

   public RewardedAdReloadCallback(PlayerFragment.HistoryActionHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      PlayerFragment.HistoryActionHandler handler = this.owner;
      // The shown ad is dropped before the new load starts, so rewardedAd stays null until
      // RewardedAdLoadListener stores the next one.
      handler.fragment.rewardedAd = null;
      AdRequest request = (new AdRequest.Builder()).build();
      String adUnitId = handler.fragment.userSettings.getSettings().getAdmobRewardedUnitId();
      PlayerFragment fragment = handler.fragment;
      RewardedAd.load(fragment.context, adUnitId, request, new RewardedAdLoadListener(handler));
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      super.onAdFailedToShowFullScreenContent(error);
      // A failed show clears the ad without requesting another.
      this.owner.fragment.rewardedAd = null;
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }
}
