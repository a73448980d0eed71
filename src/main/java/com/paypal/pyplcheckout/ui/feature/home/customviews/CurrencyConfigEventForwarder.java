/*
 * Adapts an EventListener callback to one of two static currency-config handlers, forwarding the
 * event type and result data unchanged. Kind 0 expects the currency conversion view as target.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

// Forwards each event to the callback selected by kind.
public final class CurrencyConfigEventForwarder implements EventListener {
    /**
     * Only 0 selects the view. Any other value is cast to UpdateClientConfigListener, not to the
     * view model class, so any implementer of that interface is accepted there.
     */
    public final int kind;
    public final Object target;

    public CurrencyConfigEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.onCurrencyConfigEvent((PayPalCurrencyConversionView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.onCurrencyConfigEvent((UpdateClientConfigListener) obj, eventType, resultData);
                return;
        }
    }
}
