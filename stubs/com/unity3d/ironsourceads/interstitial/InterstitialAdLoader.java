// Stand-in for the Unity LevelPlay SDK's interstitial ad loader, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAdLoader {

    public static void b(com.ironsource.qk_2 target) {
    }
}
