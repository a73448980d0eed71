/*
 * Acts as one of two callbacks, chosen by the constructor. Built with an Ad2 array and a
 * CountDownLatch, onAdLoaded puts the ad in slot 0 and counts the latch down. Built with a
 * PlayerFragment and Media, a loaded interstitial is shown on the fragment's context and closing
 * it plays that media. Each callback casts the fields to the types of its own constructor, so a
 * mismatch throws ClassCastException.
 */
package ads;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.concurrent.CountDownLatch;

import app.ads2.PlayerFragment;

import adsdk.AdCallback;
import adsdk.Ad2;

public final class InterstitialAdListener2 implements InterstitialCallbacks, AdCallback {

    // What the two fields hold depends on the constructor used.
    public final Object payload;
    public final Object handle;

    public InterstitialAdListener2(Ad2[] adHolder, CountDownLatch latch) {
        payload = adHolder;
        handle = latch;
    }

    public InterstitialAdListener2(PlayerFragment fragment, Media media) {
        handle = fragment;
        payload = media;
    }

    public InterstitialAdListener2(Object value) {
        payload = value;
        handle = Thread.currentThread();
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        Appodeal.show((EasyPlexMainPlayer) ((PlayerFragment) handle).context, 3);
    }

    @Override
    public void onInterstitialFailedToLoad() {
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        PlayerFragment.playMedia((PlayerFragment) handle, (Media) payload);
    }

    @Override
    public void onInterstitialExpired() {
    }

    @Override
    public void onAdLoaded(Object result) {
        // The ad is stored before countDown, so a thread released from await sees slot 0 filled.
        final Ad2 ad = (Ad2) result;
        ((Ad2[]) this.payload)[0] = ad;
        ((CountDownLatch) this.handle).countDown();
    }
}
