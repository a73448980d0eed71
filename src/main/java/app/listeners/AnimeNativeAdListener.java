/*
 * Shows each native ad the loader delivers inside the details screen's ad container, replacing
 * whatever ad was there before; load failures and clicks are ignored.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class AnimeNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;

    public AnimeNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The old ad is destroyed before the reference is overwritten, so only one loaded ad is
        // kept per activity. On the first load nativeAd is null and nothing is destroyed.
        if(this.activity.nativeAd != null) {
            this.activity.nativeAdLoader.destroy(this.activity.nativeAd);
        }
        this.activity.nativeAd = ad;
        this.activity.binding.nativeAdContainer.removeAllViews();
        this.activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(String placement, MaxError error) { }

    @Override
    public final void onNativeAdClicked(MaxAd ad) { }
}
