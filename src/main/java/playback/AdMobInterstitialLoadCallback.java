/*
 * Loads, then shows, an AdMob interstitial inside the player. Once the ad loads, it registers a
 * full-screen callback and shows the ad over the player; dismissing the ad switches to the source
 * at position in data. A failed load switches straight away, so playback goes on with or without
 * the ad.
 */
package playback;

import androidx.annotation.NonNull;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.data.HomeData;

/** The player's AdMob interstitial: once loaded it shows, and when it is dismissed the source at position plays. */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public AdMobInterstitialLoadCallback(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The callback is set before show() so the dismissal is caught. Only dismissal is handled;
        // a failure to show switches nothing.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                player.switchSource(data, position);
            }
        });
        interstitialAd.show(player);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Uses the same switch as the dismissal path, so a missing ad does not hold up playback.
        player.switchSource(data, position);
    }
}
