package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

import app.model.MediaSource2;

/**
 * Zenvovel interstitial listener for the stream list. When the ad is dismissed, it resumes the
 * stream click it interrupted, with the same source, index and context.
 */
public final class ZenvovelInterstitialListener implements InterstitialAd.Listener {


    public final StreamListAdapter.StreamViewHolder callback;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;
    public final MediaSource2 source;
    public final int index;
    public final Context context;
    public final InterstitialAd ad;

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        InterstitialAd loadedAd = this.ad;
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Dismissal continues the click. A failed show (which follows a failed load, as show is
        // called at once) continues it only when playOnFailure is set.
        this.callback.startStream(this.source, this.index, this.context);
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
        if (this.playOnFailure) {
            this.callback.startStream(this.source, this.index, this.context);
        }
    }

    public ZenvovelInterstitialListener(StreamListAdapter.StreamViewHolder callback,
                                       MediaSource2 source,
                                       int index, Context context,
                                       InterstitialAd ad) {
        this.callback = callback;
        this.source = source;
        this.index = index;
        this.context = context;
        this.ad = ad;
    }
}
