// Stand-in for the RenlaRix SDK's rewarded ad, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.renlarix.sdk;

public class RenlaRixRewardedAd {

    public static void f(RenlaRixRewardedAd target) {
    }

    public static void c(RenlaRixRewardedAd target, String value) {
    }
}
