/*
 * Clears the SerieDetailsActivity's interstitialAd field whenever a full-screen interstitial fails
 * to show or is dismissed. After a dismissal it also tells the activity to continue.
 */
package app.playback.listeners;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class SerieInterstitialCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity activity;
    public SerieInterstitialCallback(SerieDetailsActivity activity) { this.activity = activity; }

    @Override public final void onAdShowedFullScreenContent() {}

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p) {
        super.onAdFailedToShowFullScreenContent(p);
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
        // The field is cleared first, so onInterstitialClosed runs with no ad stored. A failed
        // show clears the field but does not continue.
        activity.onInterstitialClosed();
    }
}
