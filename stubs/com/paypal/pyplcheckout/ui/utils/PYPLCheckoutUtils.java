// Stand-in for PayPal checkout's utilities (the checkout SDK is stood in for here): only the
// event call the app's dispatchers make; a stand-in has no instrumentation to send it to.
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

public class PYPLCheckoutUtils {

    public static void f(PEnums.EventCode code, PYPLCheckoutUtils utils, View view) {
    }
}
