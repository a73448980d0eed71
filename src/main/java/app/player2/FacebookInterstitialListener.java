/*
 * Shows an interstitial as soon as it loads, and resumes playback for the captured history entry
 * once the user dismisses it. The error, display, click and impression callbacks are empty, so a
 * failed load never leads to continueAfterAd from here.
 */
package app.player2;

import com.galvotix.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    private final PlayerFragment.HistoryActionHandler owner;
    private final InterstitialAd interstitialAd;
    private final History history;

    public FacebookInterstitialListener(PlayerFragment.HistoryActionHandler owner, InterstitialAd interstitialAd, History history) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.history = history;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.continueAfterAd(history);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calling show() from the load callback means the ad is displayed only after a successful
        // load of this same instance.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
