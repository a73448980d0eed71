package com.galvotix.ui.streaming;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvotix.data.local.entity.Media;

/** Facebook's full-screen ad on a channel's details: shown once loaded, the channel plays when it closes. */
public final class StreamingetailsActivity$11 implements InterstitialAdListener {

    public final StreamingetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public StreamingetailsActivity$11(StreamingetailsActivity activity, InterstitialAd interstitialAd, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal alone is enough to play the channel; there is no reward or watched-to-end
        // check here.
        activity.playStream(media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
