// Stand-in for the PayPal checkout SDK's pay-sheet view model (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the latest payload of each pay-sheet event it is told of, keyed by the handler's topic.
 */
public class MainPaysheetViewModel extends ViewModel implements UpdateClientConfigListener {
    public final Map<String, ResultData> latest = new LinkedHashMap<>();

    @Override
    public void onClientConfigUpdated(EventType eventType, ResultData resultData) {
        latest.put("clientConfig", resultData);
    }

    public static void onCurrencyConfigEvent(UpdateClientConfigListener listener, EventType eventType, ResultData resultData) {
        listener.onClientConfigUpdated(eventType, resultData);
    }

    public static void onConversionEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("conversion", resultData);
    }

    public static void onConversionLoadEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("conversionLoad", resultData);
    }

    public static void onConversionResultEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("conversionResult", resultData);
    }

    public static void onConversionStateEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("conversionState", resultData);
    }

    public static void onConversionUpdateEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("conversionUpdate", resultData);
    }

    public static void onCurrencyEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("currency", resultData);
    }

    public static void onCurrencyRefreshEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("currencyRefresh", resultData);
    }

    public static void onCurrencyShippingEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("currencyShipping", resultData);
    }

    public static void onShippingEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("shipping", resultData);
    }

    public static void onSpinnerEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("spinner", resultData);
    }

    public static void onSpinnerExitEvent(MainPaysheetViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.latest.put("spinnerExit", resultData);
    }

    /** The SDK's intercept step finished: its events are the SDK's own, which a stand-in has none of. */
    public static void b(com.paypal.pyplcheckout.common.events.Events events,
                         com.paypal.pyplcheckout.data.api.interfaces.Status status) {
    }
}
