/*
 * Listens to a LevelPlay interstitial for a stream row. Once the ad is ready, it is shown with the
 * placement taken from the row's outer adapter settings, and after it closes the stored item,
 * position and context are handed to the row's startStream. A failed load or show leaves both
 * callbacks empty, so the stream is not started.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.model.MediaSource2;

public final class IronSourceLaunchListener implements LevelPlayInterstitialListener {
   public final StreamListAdapter.StreamViewHolder owner;
   public final MediaSource2 item;
   public final int position;
   public final Context context;

   public IronSourceLaunchListener(int position, Context context, MediaSource2 item, StreamListAdapter.StreamViewHolder owner) {
      this.owner = owner;
      this.item = item;
      this.position = position;
      this.context = context;
   }

   @Override
   public void onAdClicked(AdInfo info) {
   }

   @Override
   public void onAdClosed(AdInfo info) {
      this.owner.startStream(this.item, this.position, this.context);
   }

   @Override
   public void onAdLoadFailed(IronSourceError error) {
   }

   @Override
   public void onAdOpened(AdInfo info) {
   }

   @Override
   public void onAdReady(AdInfo info) {
      IronSource.showInterstitial(this.owner.outer.settings.getSettings().getIronsourceInterstitialPlacement());
   }

   @Override
   public void onAdShowFailed(IronSourceError error, AdInfo info) {
   }

   @Override
   public void onAdShowSucceeded(AdInfo info) {
   }
}
