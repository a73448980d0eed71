/*
 * Load listener that shows the ad once it has loaded. When the show completes, it continues with
 * the stored History through HistoryActionHandler.continueAfterAd.
 */
package app.player2;

import com.galvotix.data.local.entity.History;
import com.galvotix.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowLoadListener implements IUnityAdsLoadListener {
   public final PlayerFragment.HistoryActionHandler owner;
   /**
    * History handed to continueAfterAd after the ad completes.
    */
   public final History history;

   public UnityAdsShowLoadListener(PlayerFragment.HistoryActionHandler owner, History history) {
      this.owner = owner;
      this.history = history;
   }

   @Override
   public final void onUnityAdsAdLoaded(String placementId) {
      PlayerFragment.HistoryActionHandler handler = this.owner;
      PlayerFragment fragment = handler.fragment;
      // The placement shown comes from the settings, not from the placementId the load reported.
      // fragment.context must be a BaseActivity, or the cast throws ClassCastException.
      UnityAds.show((BaseActivity)fragment.context, fragment.userSettings.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
         @Override
         public final void onUnityAdsShowClick(String shownPlacementId) {
         }

         // The completion state is not checked, so continueAfterAd runs whether the ad was watched or
         // skipped.
         @Override
         public final void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState state) {
            // UnityAdsShowLoadListener.this reaches the outer listener's owner and history from
            // inside the anonymous show listener.
            PlayerFragment.HistoryActionHandler actionHandler = UnityAdsShowLoadListener.this.owner;
            History watched = UnityAdsShowLoadListener.this.history;
            int requestCode = PlayerFragment.HistoryActionHandler.requestCode;
            actionHandler.continueAfterAd(watched);
         }

         // A failed show is ignored, so continueAfterAd is not called and the flow stops here.
         @Override
         public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError error, String message) {
         }

         @Override
         public final void onUnityAdsShowStart(String shownPlacementId) {
         }
      });
   }

   /**
    * On a load failure nothing is shown and continueAfterAd is never called.
    */
   @Override
   public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
   }
}
