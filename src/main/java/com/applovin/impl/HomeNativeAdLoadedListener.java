package com.applovin.impl;

import app.home.HomeFragment2;

import com.google.android.gms.ads.nativead.NativeAd;

/** The home screen's AdMob native ad: the one loaded replaces the one held, which is destroyed. */
public final class HomeNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment2 fragment;

    public HomeNativeAdLoadedListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
    }
}
