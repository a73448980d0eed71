/*
 * Adapts an EventListener callback to one of two static conversion handlers, passing the event
 * type and result data through unchanged. Kind 0 casts the target to the crypto conversion view;
 * any other kind treats it as the main paysheet view model. A target that does not match its kind
 * throws ClassCastException on the first event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

// Forwards each event to the callback selected by kind.
public final class ConversionEventForwarder implements EventListener {
    /**
     * Only 0 is tested, so every other value goes to the view model.
     */
    public final int kind;
    public final Object target;

    public ConversionEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.onConversionEvent((PayPalCryptoCurrencyConversionView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.onConversionEvent((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
