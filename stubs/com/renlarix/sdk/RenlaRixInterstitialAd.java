// Stand-in for the RenlaRix SDK's interstitial ad, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.renlarix.sdk;

public class RenlaRixInterstitialAd {

    public static void c(RenlaRixInterstitialAd target) {
    }
}
