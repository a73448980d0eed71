package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

/**
 * AdMob full-screen callback. Dismissing the ad logs a message and then plays the host's media
 * through MediaAdapter. Showing it only logs.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback adHost;

    public FullScreenCallback(AdMobLoadCallback adHost) {
        super();
        this.adHost = adHost;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdMobLoadCallback playerHost = adHost;
        Media media2 = playerHost.media;
        Object[] objArr = new Object[0];
        AppLogger.instance.log("The ad was dismissed.", objArr);

        MediaAdapter.playMedia(playerHost.adapter, media2);
    }


    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] objArr = new Object[0];
        AppLogger.instance.log("The ad was shown.", objArr);
    }
}
