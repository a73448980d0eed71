/*
 * Holds a media-list row holder, the selected media and a Zenvovel interstitial. When the ad is
 * dismissed, the media goes to MediaListAdapter.playMedia on the holder's outer adapter. The ad
 * object is stored but not passed to any call, and the load, show, impression and click events do
 * nothing.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Zenvovel interstitial listener for the media list. Playback starts only on dismissal, and a
 * failed load or show leaves the selected media unplayed.
 */
public final class ZenvovelDismissListener implements InterstitialAd.Listener {
    /**
     * Provides the outer MediaListAdapter through getOuter at dismissal time.
     */
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;
    /**
     * The ad this listener was built for, kept next to the instance the callbacks receive.
     */
    public final InterstitialAd ad;

    public ZenvovelDismissListener(MediaListAdapter.MediaViewHolder holder, Media media,
                                  InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialAd loadedAd = this.ad;
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        MediaListAdapter adapter = this.holder.getOuter();
        Media selectedMedia = this.media;
        // Playback runs on the adapter that owns the clicked row, with the media captured when the
        // listener was built.
        MediaListAdapter.playMedia(adapter, selectedMedia);
        InterstitialAd dismissedAd = this.ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }
}
