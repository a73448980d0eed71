// Stand-in for the PayPal SDK's continue button click handler (a private lambda class), which no registry
// serves: only the member the first commit's forwarder calls. The checkout it continues is the SDK's own,
// which a stand-in has none of, so a click does nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public final class PayPalContinueButton$initEvents$4 {

    public static void handleClick(PayPalContinueButton button, View view) {
    }
}
