// Stand-in for the PayPal checkout SDK's currency conversion view (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/**
 * Keeps the latest payload of each event it is told of, keyed by the handler's topic.
 */
public class PayPalCurrencyConversionView extends FrameLayout {
    public final java.util.Map<String, ResultData> latest = new java.util.LinkedHashMap<>();

    public PayPalCurrencyConversionView(Context context) {
        super(context);
    }

    public static void onCurrencyConfigEvent(PayPalCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("currencyConfig", resultData);
    }

    public static void onCurrencyEvent(PayPalCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("currency", resultData);
    }

    public static void onCurrencyRefreshEvent(PayPalCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("currencyRefresh", resultData);
    }

    /** The conversion's shown state, as a LiveData update hands it on. */
    public static void h(PayPalCurrencyConversionView view, Boolean shown) {
        view.setVisibility(Boolean.TRUE.equals(shown) ? VISIBLE : GONE);
    }

    public static void onCurrencyShippingEvent(PayPalCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("currencyShipping", resultData);
    }
}
