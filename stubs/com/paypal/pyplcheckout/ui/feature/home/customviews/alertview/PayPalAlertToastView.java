// Stand-in for the PayPal SDK's alert toast view, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.alertview;

public class PayPalAlertToastView {

    public static void c(PayPalAlertToastView target) {
    }
}
