/*
 * Listens to a LevelPlay interstitial and, when the ad is closed, resumes one of two flows: a
 * movie row loads its stream, or a media adapter plays the media. The constructor used decides the
 * flow, since each constructor leaves the other owner null. Load and show failures are ignored, so
 * neither flow starts without a closed ad.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
   public final MediaAdapter owner;
   public final Media media;

   public IronSourceInterstitialListener(MediaAdapter owner, Media media) {
      this.owner = owner;
      this.media = media;
      this.movieHolder = null;
   }

   /** A row of the player's anime list (ClickActionListener): its media loads once the ad is closed. */
   public final MovieListAdapter.MovieViewHolder movieHolder;

   public IronSourceInterstitialListener(MovieListAdapter.MovieViewHolder movieHolder, Media media) {
      this.owner = null;
      this.media = media;
      this.movieHolder = movieHolder;
   }

   @Override
   public void onAdClicked(AdInfo info) {
   }

   @Override
   public void onAdClosed(AdInfo info) {
      // The movie row is checked first; with the adapter constructor it is null, so control falls
      // through to playMedia.
      if (movieHolder != null) {
         MovieListAdapter.MovieViewHolder.loadStream(movieHolder, media);
         return;
      }
      MediaAdapter.playMedia(this.owner, this.media);
   }

   @Override
   public void onAdLoadFailed(IronSourceError error) {
   }

   @Override
   public void onAdOpened(AdInfo info) {
   }

   @Override
   public void onAdReady(AdInfo info) {
      // Only the adapter form reads the placement setting here; the null check keeps the movie-row
      // form from dereferencing its null owner.
      if (this.owner != null) this.owner.appConfig.getSettings().getIronsourceInterstitialPlacement();
   }

   @Override
   public void onAdShowFailed(IronSourceError error, AdInfo info) {
   }

   @Override
   public void onAdShowSucceeded(AdInfo info) {
   }
}
