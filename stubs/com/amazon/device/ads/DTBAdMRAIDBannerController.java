// Stand-in for the Amazon Publisher Services SDK's MRAID banner controller, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {

    public static void q(DTBAdMRAIDBannerController target, android.view.View view) {
    }

    public static void g(DTBAdMRAIDBannerController target) {
    }

    public static void m(DTBAdMRAIDBannerController target) {
    }

    public static void t(DTBAdMRAIDBannerController target) {
    }
}
