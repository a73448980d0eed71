package app.ads2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial callbacks for a MediaAdapter row. The ad is shown as soon as it loads,
 * and playback starts only when it is closed. Load and show failures do nothing.
 */
public final class InterstitialCloseListener implements InterstitialCallbacks {
    public final MediaAdapter playerHost;
    public final Media media;

    public InterstitialCloseListener(MediaAdapter context, Media media) {
        this.playerHost = context;
        this.media = media;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        MediaAdapter.playMedia(playerHost, media);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean isCached) {
        Appodeal.show((EasyPlexMainPlayer) playerHost.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {

    }
}
