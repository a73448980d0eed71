/*
 * Shows a Facebook interstitial as soon as it loads and, once the user dismisses it, continues to
 * the chosen media. The directReward flag picks between playing the item at the stored position
 * and opening the item's server list through the helper. The display, click, impression and error
 * callbacks do nothing, so only a dismissal leads on to the media.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.model.MediaSource2;

public final class FacebookRewardedListener implements InterstitialAdListener {
    public final DetailsActivityHelper.CastPlaybackHelper host;
    public final InterstitialAd ad;
    public final boolean directReward;
    public final MediaSource2 item;
    public final int position;

    public FacebookRewardedListener(DetailsActivityHelper.CastPlaybackHelper host, InterstitialAd ad, boolean directReward, MediaSource2 item, int position) {
        this.host = host;
        this.ad = ad;
        this.directReward = directReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        // Calls show on the stored ad rather than the callback argument, so the listener must be
        // built with the same InterstitialAd it is attached to.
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
        if (directReward) {
            host.playMedia(item, position);
        } else {
            DetailsActivityHelper.showServers(host.helper, item);
        }
    }

    @Override
    public final void onError(final Ad ad, final AdError errorCode) {
    }
}
