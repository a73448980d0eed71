// Stand-in for the RenlaRix SDK's banner ad, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.renlarix.sdk;

public class RenlaRixBannerAd {

    public static void e(RenlaRixBannerAd target) {
    }
}
