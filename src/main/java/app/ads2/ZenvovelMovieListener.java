/*
 * Interstitial listener for a movie list row that works with the ad it was built with. Once that
 * ad loads, the listener shows it on the player activity, and when the ad is dismissed it calls
 * MovieViewHolder.loadStream for the row's media. The other events have empty bodies.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Zenvovel interstitial listener of a row of the player's anime list: the ad shows once it loads,
 * and the row's media loads once it is dismissed.
 */
public final class ZenvovelMovieListener implements InterstitialAd.Listener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;
    public final InterstitialAd ad;

    public ZenvovelMovieListener(MovieListAdapter.MovieViewHolder holder, Media media, InterstitialAd ad) {
        this.holder = holder;
        this.media = media;
        this.ad = ad;
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        // The stored ad is shown, not the callback's argument, and the list's context must be the
        // player activity.
        ad.show((EasyPlexMainPlayer) holder.getOuter().context);
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        // Dismissal is the only event here that starts the row's media.
        MovieListAdapter.MovieViewHolder.loadStream(holder, media);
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
