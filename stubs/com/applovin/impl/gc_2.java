// Stand-in for an AppLovin SDK internal listener helper, which no registry serves: only the members this app calls.
// Each task hands the ad on to the app's listener.
package com.applovin.impl;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class gc_2 {

    public static void C(AppLovinAdDisplayListener listener, AppLovinAd ad) {
        listener.adDisplayed(ad);
    }

    public static void P(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {
        listener.onNativeAdClicked(ad);
    }
}
