// Stand-in for the PayPal checkout SDK's shipping view (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import kotlin.jvm.functions.Function0;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

/**
 * Keeps the latest payload of each event it is told of, keyed by the handler's topic.
 */
public class ShippingView extends FrameLayout {
    public final java.util.Map<String, ResultData> latest = new java.util.LinkedHashMap<>();

    public ShippingView(Context context) {
        super(context);
    }

    public static void onCurrencyShippingEvent(ShippingView view, EventType eventType, ResultData resultData) {
        view.latest.put("currencyShipping", resultData);
    }

    public static void onShippingEvent(ShippingView view, EventType eventType, ResultData resultData) {
        view.latest.put("shipping", resultData);
    }

    /** Shown while expanded, gone otherwise. */
    public static void onExpandedChanged(ShippingView view, Boolean expanded) {
        view.setVisibility(expanded ? VISIBLE : GONE);
    }

    public static void n(ShippingView view, Boolean expanded) {
        onExpandedChanged(view, expanded);
    }

    /** Runs the action the spinner event stands for. */
    public static void onSpinnerEvent(Function0 action, EventType eventType, ResultData resultData) {
        action.invoke();
    }

    /** The chosen shipping address. */
    public ShippingAddress shippingAddress;

    public static void s(ShippingView view, ShippingAddress address) {
        view.shippingAddress = address;
    }
}
