/*
 * IronSource LevelPlay interstitial listener that only writes debug logs when an ad becomes ready
 * or fails to load. The open, show, click and close callbacks are empty, so none of them triggers
 * any further action.
 */
package app.ads;

import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/** Listener of the IronSource exit interstitial: it logs what the ad does. */
public final class InterstitialAdListener implements LevelPlayInterstitialListener {

    @Override
    public void onAdReady(AdInfo adInfo) {
        Log.d("EasyPlexPlayerActivity", "IronSource interstitial ready");
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // The error is appended through its toString, so the log line holds whatever
        // IronSourceError reports.
        Log.d("EasyPlexPlayerActivity", "IronSource interstitial failed: " + error);
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
