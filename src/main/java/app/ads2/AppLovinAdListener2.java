/*
 * Listens to an AppLovin MAX interstitial raised from a media-list row. Only hiding the ad does
 * any work: it hands the held media to MediaListAdapter.playMedia on the row's outer adapter.
 * Every other event, including load and display failures, is ignored.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.galvotix.data.local.entity.Media;

public final class AppLovinAdListener2 implements MaxAdListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public AppLovinAdListener2(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The outer adapter comes from the holder so that playback runs in the list that produced
        // the click.
        MediaListAdapter adapter = this.holder.getOuter();
        Media selectedMedia = this.media;
        MediaListAdapter.playMedia(adapter, selectedMedia);
        MaxInterstitialAd interstitialAd = this.holder.getOuter().interstitialAd;

    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure does nothing here, so playback depends on the hidden event alone.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
