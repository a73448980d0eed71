// Stand-in for the Amazon Publisher Services SDK's MRAID controller, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.amazon.device.ads;

public class DTBAdMRAIDController {

    public static void a(DTBAdMRAIDController target) {
    }

    public static void c(DTBAdMRAIDController target) {
    }

    public static void b(DTBAdMRAIDController target, String url) {
    }
}
