package app.ads2;

import android.content.Context;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.MediaSource2;

/**
 * Loads a Unity interstitial for one stream. Once the ad has been shown to completion, it starts
 * that stream on the holder.
 */
public final class UnityInterstitialLoader implements IUnityAdsLoadListener
{
    public final Context context;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder host;
    public final int index;
	
    public UnityInterstitialLoader(int index, Context context, MediaSource2 media, StreamListAdapter.StreamViewHolder host)
    {
        this.host = host;
        this.context = context;
        this.media = media;
        this.index = index;
    }
    @Override
    public final void onUnityAdsAdLoaded(String page)
    {
        // The context is cast to EasyPlexMainPlayer, so this loader only works when created from
        // that activity. Any other context throws ClassCastException here.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.host.outer.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener()
        {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str) { }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
				StreamListAdapter.StreamViewHolder _host = UnityInterstitialLoader.this.host;
                MediaSource2 _media = UnityInterstitialLoader.this.media;
                int _index = UnityInterstitialLoader.this.index;
                Context _c = UnityInterstitialLoader.this.context;
                int viewType = StreamListAdapter.StreamViewHolder.VIEW_TYPE;
                // Only the completion callback starts the stream. A show failure or load failure
                // leaves the stream unstarted.
                _host.startStream(_media, _index, _c);
            }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) { }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str) { }
        });
    }
    @Override
    public final void onUnityAdsFailedToLoad(String item, UnityAds.UnityAdsLoadError unityAdsLoadError, String cause) { }
}
