package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

/**
 * Plays the pending media on the player fragment after the AdMob interstitial is dismissed, or
 * when it fails to show, so playback waits for the ad to close.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final AdmobLoadCallback loadCallback;

    public AdmobFullScreenCallback(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdmobLoadCallback callback = this.loadCallback;
        Object[] args = new Object[0];
        AppLogger.INSTANCE.debug("The ad was dismissed.", args);
        // The owner and media come from the load callback that created this instance.
        PlayerFragment.playMedia(callback.owner, callback.media);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        PlayerFragment.playMedia(loadCallback.owner, loadCallback.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Object[] args = new Object[0];
        AppLogger.INSTANCE.debug("The ad was shown.", args);
    }
}
