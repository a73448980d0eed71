/*
 * Logs AdMob full-screen events for an interstitial loaded by AdMobInterstitialLoadCallback. Once
 * the user dismisses the ad, it starts that callback's stream with the media, index and context
 * the callback captured, so playback resumes only after the ad closes.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public final class AdMobFullScreenCallback extends FullScreenContentCallback
{
    public final AdMobInterstitialLoadCallback host;
	
    public AdMobFullScreenCallback(AdMobInterstitialLoadCallback host)
    {
        this.host = host;
    }
    @Override
    public final void onAdShowedFullScreenContent()
    {
        Object[] objArr = new Object[0];
        AppLogger.instance.log("The ad was shown.", objArr);
    }
    @Override
    public final void onAdDismissedFullScreenContent()
    {
        AdMobInterstitialLoadCallback callback = this.host;
        callback.host.outer.getClass();
		
        Object[] objArr = new Object[0];
        AppLogger.instance.log("The ad was dismissed.", objArr);
        callback.host.startStream(callback.media, callback.index, callback.context);
    }
}
