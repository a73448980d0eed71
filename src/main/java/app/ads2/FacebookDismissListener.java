/*
 * Listens to a Facebook Audience Network interstitial: it shows the ad as soon as it loads, and
 * starts playback of the held media through MediaAdapter.playMedia once the user dismisses it.
 * onError does nothing, so a failed load never reaches playback.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookDismissListener implements InterstitialAdListener {
   public final MediaAdapter owner;
   public final InterstitialAd ad;
   public final Media media;

   public FacebookDismissListener(MediaAdapter owner, InterstitialAd ad, Media media) {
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
      MediaAdapter.playMedia(this.owner, this.media);
   }

   @Override
   public void onInterstitialDisplayed(Ad loadedAd) {
   }

   @Override
   public void onLoggingImpression(Ad loadedAd) {
   }
}
