/*
 * Only a load and a load failure are logged, under the player activity's tag. Display, hide, click
 * and display-failure callbacks do nothing.
 */
package io.sentry.config;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/** Listener of the AppLovin exit interstitial: it logs what the ad does. */
public final class PlayerExitInterstitialListener implements MaxAdListener {

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("EasyPlexPlayerActivity", "Exit interstitial loaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The failure message comes from the MaxError, so the log line names why no exit ad is
        // available.
        Log.d("EasyPlexPlayerActivity", "Exit interstitial failed: " + error.getMessage());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
