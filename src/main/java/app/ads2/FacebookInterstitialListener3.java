/*
 * Drives a Facebook interstitial for a player-fragment media item. Once loaded, the ad is shown at
 * once, and dismissing it hands the media to PlayerFragment.playMedia. Clicks, impressions and
 * display events are ignored.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener3 implements InterstitialAdListener {
    public final PlayerFragment owner;
    public final InterstitialAd ad;
    public final Media media;


    public FacebookInterstitialListener3(PlayerFragment owner, InterstitialAd ad,
                                         Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    /**
     * Playback starts from the dismiss callback, or directly here when the ad fails to load,
     * so the media is still played by this listener.
     */
    @Override
    public void onError(Ad loadedAd, AdError error) {
        PlayerFragment.playMedia(this.owner, this.media);
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // The ad shows as soon as it loads, because this listener owns the InterstitialAd it was
        // built with.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad loadedAd) {
    }

    @Override
    public void onLoggingImpression(Ad loadedAd) {
    }

    @Override
    public void onInterstitialDisplayed(Ad loadedAd) {
    }

    @Override
    public void onInterstitialDismissed(Ad loadedAd) {
        PlayerFragment fragment = this.owner;
        Media selectedMedia = this.media;
        // Closing the ad is the normal route to playback, so the media starts only after the user
        // leaves the interstitial.
        PlayerFragment.playMedia(fragment, selectedMedia);

    }
}
