/*
 * Uses a Unity Ads interstitial as a gate before a stream row plays. Once loaded, the ad is shown
 * over the player activity at the placement in the row adapter's settings, and an anonymous show
 * listener starts the stream on completion. A show failure or a load failure starts the stream
 * only if playOnFailure is set, so without it the row stays idle when the ad cannot play. The
 * media, index and context captured here are the startStream arguments on every path.
 */
package app.ads2;

import android.content.Context;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.model.MediaSource2;

public final class UnityInterstitialLoader implements IUnityAdsLoadListener
{
    public final Context context;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder host;
    public final int index;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;
	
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
        // The context must be an EasyPlexMainPlayer. The placement id comes from
        // host.outer.settings, not from this callback's argument.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.host.outer.settings.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener()
        {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str) { }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
				// Runs for any completion state, so a skipped ad also starts the stream.
				StreamListAdapter.StreamViewHolder _host = UnityInterstitialLoader.this.host;
                MediaSource2 _media = UnityInterstitialLoader.this.media;
                int _index = UnityInterstitialLoader.this.index;
                Context _c = UnityInterstitialLoader.this.context;
                int viewType = StreamListAdapter.StreamViewHolder.VIEW_TYPE;
                // The completion callback starts the stream. A show failure or load failure
                // also starts it when playOnFailure is set.
                _host.startStream(_media, _index, _c);
            }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                // playOnFailure is read when the failure arrives, so a value set after loading
                // still applies.
                if (UnityInterstitialLoader.this.playOnFailure) {
                    UnityInterstitialLoader.this.host.startStream(UnityInterstitialLoader.this.media, UnityInterstitialLoader.this.index, UnityInterstitialLoader.this.context);
                }
            }
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str) { }
        });
    }
    @Override
    public final void onUnityAdsFailedToLoad(String item, UnityAds.UnityAdsLoadError unityAdsLoadError, String cause) {
        if (this.playOnFailure) {
            this.host.startStream(this.media, this.index, this.context);
        }
    }
}
