/*
 * Appodeal interstitial callbacks for the player. The source at position in data plays once the
 * interstitial closes, or if it fails to show. Load failures and expiry do not switch the source.
 */
package playback;

import com.appodeal.ads.InterstitialCallbacks;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.data.HomeData;

/** The player's Appodeal interstitial: when it closes the source at position plays. */
public final class AppodealInterstitialCallbacks implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public AppodealInterstitialCallbacks(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        // A failed show counts the same as a close, so playback is not held up.
        player.switchSource(data, position);
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        player.switchSource(data, position);
    }

    @Override
    public void onInterstitialExpired() {
    }
}
