/*
 * Turns the dismissal of a Zenvovel interstitial into playback. It reaches the owning MediaAdapter
 * through the stored row holder and then calls the static playMedia.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Zenvovel interstitial listener for a MediaAdapter row. Only dismissal acts, starting playback of
 * the stored media. Load and show failures take no action, so playback then does not start from
 * this listener.
 */
public final class InterstitialListener implements InterstitialAd.Listener {
    /**
     * The row holder is kept for its adapter reference, which playMedia needs.
     */
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final InterstitialAd ad;

    public InterstitialListener(MediaAdapter.MediaViewHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public final void onInterstitialClicked(@NonNull InterstitialAd interstitial) {
    }

    @Override
    public final void onInterstitialDismissed(@NonNull InterstitialAd interstitial) {
        MediaAdapter.MediaViewHolder mainHolder = holder;
        Media content = media;
        // playMedia clears the adapter's ad flag, restarts the player and then plays the media's
        // first episode or offers its servers.
        MediaAdapter.playMedia(mainHolder.adapter, content);
        InterstitialAd interstitialAd = ad;

    }

    @Override
    public final void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitial, @NonNull AdError error) {
    }

    @Override
    public final void onInterstitialFailedToShow(@NonNull InterstitialAd interstitial, @NonNull AdError error) {
    }

    @Override
    public final void onInterstitialImpression(@NonNull InterstitialAd interstitial) {
    }

    /**
     * Loading triggers nothing here, so the ad is not shown from this listener.
     */
    @Override
    public final void onInterstitialLoaded(@NonNull InterstitialAd interstitial) {
        InterstitialAd interstitialAd = ad;
    }

    @Override
    public final void onInterstitialShown(@NonNull InterstitialAd interstitial) {
    }
}
