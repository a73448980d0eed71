// Stand-in for an IronSource SDK internal banner task, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.ironsource;

public class xj_2 {

    public static void k(xj_2 target) {
    }

    public static void l(xj_2 target) {
    }

    public static void n(xj_2 target, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener listener) {
    }
}
