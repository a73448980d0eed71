/*
 * Shows a Facebook interstitial once it has loaded, and starts playback on the anime details
 * screen when the user dismisses it. The history entry and media are captured at construction and
 * passed unchanged to startPlayback, so they reflect the state at the time the ad was requested.
 */
package app.listeners;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd ad;
    public final History history;
    public final Media media;

    public InterstitialDismissListener(final AnimeDetailsActivity activity, final InterstitialAd ad, final History history, final Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Uses the stored ad rather than the parameter, so the stored ad must be the instance this
        // listener was registered on.
        this.ad.show();
    }

    @Override
    public final void onAdClicked(final Ad ad) {
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        int i = AnimeDetailsActivity.initMarker;
        // The initMarker read above only touches the activity class; playback uses the captured
        // history and media.
        activity.startPlayback(history, media);
    }

    /**
     * An error starts no playback. In this listener playback starts only from
     * onInterstitialDismissed.
     */
    @Override
    public final void onError(final Ad ad, final AdError adError) {
    }
}
