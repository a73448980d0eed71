/*
 * Listens to a Facebook interstitial that is used in place of a rewarded ad. The ad is shown as
 * soon as it loads, and closing it streams or downloads the media according to the flag. The
 * listener keeps the ad itself so that onAdLoaded can call show on it. Load errors, clicks and
 * impressions are ignored, so a failed load starts neither streaming nor downloading.
 */
package moviedetails;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdDismissListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final MovieDetailsActivity activity;
    public final boolean playOnDismiss;
    public final Media media;

    public InterstitialAdDismissListener(MovieDetailsActivity activity, InterstitialAd interstitialAd,  boolean playOnDismiss, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.playOnDismiss = playOnDismiss;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if(playOnDismiss) {
            activity.startStreaming(media);
        } else {
            int i = MovieDetailsActivity.classState;
            activity.startDownloading(media);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
