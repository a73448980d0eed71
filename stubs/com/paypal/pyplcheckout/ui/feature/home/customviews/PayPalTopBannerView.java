// Stand-in for the PayPal SDK's top banner view, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalTopBannerView {

    public static void b(PayPalTopBannerView target) {
    }

    public static void onBannerVisibilityChanged(PayPalTopBannerView target, Boolean visible) {
    }
}
