// Stand-in for the PayPal checkout SDK's exit loading spinner (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/**
 * Keeps the latest payload of each event it is told of, keyed by the handler's topic.
 */
public class PayPalExitLoadingSpinner extends FrameLayout {
    public final java.util.Map<String, ResultData> latest = new java.util.LinkedHashMap<>();

    public PayPalExitLoadingSpinner(Context context) {
        super(context);
    }

    /** A spinner event shows the spinner. */
    public static void onSpinnerEvent(PayPalExitLoadingSpinner view, EventType eventType, ResultData resultData) {
        view.setVisibility(VISIBLE);
    }

    /** A spinner-exit event hides it. */
    public static void onSpinnerExitEvent(PayPalExitLoadingSpinner view, EventType eventType, ResultData resultData) {
        view.setVisibility(GONE);
    }
}
