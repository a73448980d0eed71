/*
 * Unity Ads load listener that, once the interstitial has loaded, shows it on the owner's player
 * activity and plays the held media when the show completes. The completion state is not checked,
 * so a skipped ad also leads to playback, while a load or show failure does nothing.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final MediaAdapter owner;
    public final Media media;

    public UnityAdLoadListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        // The placement shown is read from the app settings, not from the loaded placementId
        // argument, and owner.context must be the EasyPlexMainPlayer activity for this cast.
        UnityAds.show((EasyPlexMainPlayer) owner.context, owner.appConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String shownPlacementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String shownPlacementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                MediaAdapter.playMedia(owner, media);
            }

            @Override
            public final void onUnityAdsShowFailure(String shownPlacementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
            }

            @Override
            public final void onUnityAdsShowStart(String shownPlacementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
    }
}
