/*
 * Listens to a Facebook Audience Network interstitial for a movie row: it shows the ad the moment
 * it loads, and loads the stream for the held media through the row's static loadStream once the
 * user closes it. Because onError is empty, a failed load leaves the stream unloaded.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
   public final MovieListAdapter.MovieViewHolder owner;
   public final InterstitialAd ad;
   public final Media media;

   public FacebookInterstitialListener(MovieListAdapter.MovieViewHolder owner, InterstitialAd ad, Media media) {
      this.owner = owner;
      this.ad = ad;
      this.media = media;
   }

   @Override
   public void onAdClicked(Ad loadedAd) {
   }

   @Override
   public void onAdLoaded(Ad loadedAd) {
      this.ad.show();
   }

   @Override
   public void onError(Ad loadedAd, AdError error) {
   }

   @Override
   public void onInterstitialDismissed(Ad loadedAd) {
      MovieListAdapter.MovieViewHolder.loadStream(this.owner, this.media);
   }

   @Override
   public void onInterstitialDisplayed(Ad loadedAd) {
   }

   @Override
   public void onLoggingImpression(Ad loadedAd) {
   }
}
