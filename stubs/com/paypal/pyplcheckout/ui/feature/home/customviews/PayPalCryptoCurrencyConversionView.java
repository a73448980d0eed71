// Stand-in for the PayPal checkout SDK's crypto-currency conversion view (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

/**
 * Keeps the latest payload of each event it is told of, keyed by the handler's topic.
 */
public class PayPalCryptoCurrencyConversionView extends FrameLayout {
    public final java.util.Map<String, ResultData> latest = new java.util.LinkedHashMap<>();

    public PayPalCryptoCurrencyConversionView(Context context) {
        super(context);
    }

    public boolean conversionClicked;

    /** A tap on the conversion is kept. */
    public static void onConversionClick(PayPalCryptoCurrencyConversionView view, android.view.View clicked) {
        view.conversionClicked = true;
    }

    public static void onConversionEvent(PayPalCryptoCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("conversion", resultData);
    }

    public static void onConversionLoadEvent(PayPalCryptoCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("conversionLoad", resultData);
    }

    public static void onConversionResultEvent(PayPalCryptoCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("conversionResult", resultData);
    }

    public static void onConversionStateEvent(PayPalCryptoCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("conversionState", resultData);
    }

    public static void onConversionUpdateEvent(PayPalCryptoCurrencyConversionView view, EventType eventType, ResultData resultData) {
        view.latest.put("conversionUpdate", resultData);
    }
}
