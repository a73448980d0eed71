/*
 * Handles the AdMob interstitial requested for a player-fragment media item. A loaded ad is shown
 * over the player activity and gets an AdmobFullScreenCallback holding this object, so that the
 * fragment and media can be passed on when the ad closes. A failed load hands the media to
 * PlayerFragment.playMedia directly.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerFragment owner;
    public final Media media;

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The fragment's context is cast to EasyPlexMainPlayer, so the fragment must be hosted by
        // that activity or a ClassCastException is thrown.
        interstitialAd.show((EasyPlexMainPlayer) this.owner.context);
        // The dismiss callback is what starts playback; a failed load plays the media from here.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Without this call a load failure would leave the selected media waiting for an ad that
        // never appears.
        PlayerFragment.playMedia(owner, media);
    }


    public AdmobLoadCallback(PlayerFragment owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

}
