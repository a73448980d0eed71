/*
 * Receives native ad callbacks from the AppLovin MAX loader and shows each newly loaded ad in the
 * fragment's native ad container. Clicks and load failures are ignored, so a failed load leaves
 * the ad already on screen in place.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * AppLovin MAX SDK callback for native ads in the home screen.
 */
public final class FragmentNativeAdListener extends MaxNativeAdListener {
    private final HomeFragment2 fragment;

    public FragmentNativeAdListener(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onNativeAdClicked(@NonNull MaxAd maxAd) {
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull String str, @NonNull MaxError maxError) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, @NonNull MaxAd maxAd) {
        HomeFragment2 homeFragment = this.fragment;
        // The previous ad is destroyed through the loader before being replaced, so the fragment
        // holds one loaded ad at a time; null means no ad has loaded yet.
        MaxAd maxAd2 = homeFragment.maxAd;
        if (maxAd2 != null) {
            homeFragment.nativeAdLoader.destroy(maxAd2);
        }
        homeFragment.maxAd = maxAd;
        // Clearing the container first leaves it holding exactly one ad view.
        homeFragment.binding.nativeAdContainer.removeAllViews();
        homeFragment.binding.nativeAdContainer.addView(maxNativeAdView);
    }
}
