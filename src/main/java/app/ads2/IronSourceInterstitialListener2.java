/*
 * Plays a MediaListAdapter item after an IronSource LevelPlay interstitial closes, by calling
 * playMedia with the captured adapter and media. Load and show failures do nothing, so the item
 * plays only on a close event.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceInterstitialListener2 implements LevelPlayInterstitialListener
{
    public final Media media;
    public final MediaListAdapter adapter;
	
    public IronSourceInterstitialListener2(MediaListAdapter adapter, Media media)
    {
        this.adapter = adapter;
        this.media = media;
    }
    @Override
    public final void onAdOpened(AdInfo adInfo) { }
    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) { }
    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) { }
    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) { }
    @Override
    public final void onAdClicked(AdInfo adInfo) { }
    @Override
    public final void onAdReady(AdInfo adInfo)
    {
        // Reads the interstitial placement from the adapter's settings and discards it; this
        // method does not show the ad.
        this.adapter.prefs.getSettings().getIronsourceInterstitialPlacement();
    }
    @Override
    public final void onAdClosed(AdInfo adInfo)
    {
        MediaListAdapter.playMedia(this.adapter, this.media);
    }
}
