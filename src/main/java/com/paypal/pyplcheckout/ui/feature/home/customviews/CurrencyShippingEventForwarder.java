/*
 * Adapts an EventListener callback to one of three static currency-shipping handlers, passing the
 * event type and result data through unchanged. Kind 0 expects the currency conversion view, kind
 * 1 the shipping view, and any other kind the main paysheet view model. A target that does not
 * match its kind throws ClassCastException on the first event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

// Forwards each event to the callback selected by kind.
public final class CurrencyShippingEventForwarder implements EventListener {
    /**
     * 0 and 1 are tested; every other value, negatives included, reaches the view model.
     */
    public final int kind;
    public final Object target;

    public CurrencyShippingEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.onCurrencyShippingEvent((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            case 1:
                ShippingView.onCurrencyShippingEvent((ShippingView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.onCurrencyShippingEvent((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
