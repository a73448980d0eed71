/*
 * Load callback for one row. When the ad loads, it sets a dismissal callback and shows the ad in
 * the player activity. Dismissing the ad calls MovieListAdapter.MovieViewHolder.loadStream with
 * the row's holder and media. A failed load does nothing, so the media is not loaded then.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the AdMob interstitial of a row of the player's anime list once it loads; the row's media
 * loads once the ad is dismissed.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public AdmobInterstitialLoadCallback(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // Set before show so that the dismissal cannot be missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                MovieListAdapter.MovieViewHolder.loadStream(holder, media);
            }
        });
        // The adapter's context must be the EasyPlexMainPlayer activity or the cast throws.
        interstitialAd.show((EasyPlexMainPlayer) holder.getOuter().context);
    }

    /**
     * Nothing loads the stream here, so a failed ad leaves the row's media unloaded.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
