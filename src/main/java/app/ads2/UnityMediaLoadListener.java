/*
 * Plays a MediaListAdapter item after a Unity Ads interstitial. On load, the ad is shown over the
 * adapter's context at the interstitial placement in its settings. Completing the show calls
 * playMedia with the captured adapter and media. Load and show failures do nothing, so the item
 * plays only when a shown ad completes.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityMediaLoadListener implements IUnityAdsLoadListener
{
    public final Media media;
    public final MediaListAdapter adapter;
	
    public UnityMediaLoadListener(MediaListAdapter adapter, Media media)
    {
        this.adapter = adapter;
        this.media = media;
    }
    @Override
    public final void onUnityAdsAdLoaded(String str)
    {
        MediaListAdapter adapter = this.adapter;
        UnityAds.show((EasyPlexMainPlayer) adapter.context, adapter.prefs.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener()
        {
            @Override
            public final void onUnityAdsShowClick(String str) { }
            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState)
            {
                // Runs for any completion state, so a skipped ad also leads to playback.
                MediaListAdapter.playMedia(UnityMediaLoadListener.this.adapter, UnityMediaLoadListener.this.media);
            }
            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) { }
            @Override
            public final void onUnityAdsShowStart(String str) { }
        });
    }
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) { }
}
