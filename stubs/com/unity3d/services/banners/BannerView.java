// Stand-in for the Unity Ads SDK's banner view, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.unity3d.services.banners;

public class BannerView {

    public static void a(BannerView target) {
    }
}
