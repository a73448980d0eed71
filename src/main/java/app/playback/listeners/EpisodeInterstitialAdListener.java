/*
 * Shows a Facebook interstitial as soon as it finishes loading. Once the user dismisses it, the
 * stored episode is handed back to the activity's continueAfterAd. Display, click, impression and
 * error events do nothing.
 */
package app.playback.listeners;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Bölüm detay ekranındaki tam ekran (interstitial) reklamın dinleyicisi.
 *
 * Reklam yüklendiğinde ({@link #onAdLoaded}) gösterilir; kapatıldığında
 * bölüm aktiviteye geri iletilir.
 */
public final class EpisodeInterstitialAdListener implements InterstitialAdListener {
    private final EpisodeDetailsActivity activity;
    private final InterstitialAd interstitialAd;
    private final LatestEpisodes episode;

    public EpisodeInterstitialAdListener(EpisodeDetailsActivity activity, InterstitialAd interstitialAd, LatestEpisodes episode) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad object this listener was built with, not the ad passed to the callback.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This dismissal callback is the only path by which this listener resumes the activity
        // with the episode.
        activity.continueAfterAd(episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }
}
