/*
 * Adapts an EventListener callback to one of three static spinner handlers, forwarding the event
 * type and result data unchanged. Kind 0 expects the exit loading spinner as target, kind 1 a
 * Function0 that the shipping view's handler receives, and any other kind the main paysheet view
 * model. A mismatched target throws ClassCastException on the first event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

// Forwards each event to the callback selected by kind.
public final class SpinnerEventForwarder implements EventListener {
    /**
     * 0 and 1 are tested; every other value reaches the view model.
     */
    public final int kind;
    public final Object target;

    public SpinnerEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalExitLoadingSpinner.onSpinnerEvent((PayPalExitLoadingSpinner) obj, eventType, resultData);
                return;
            case 1:
                ShippingView.onSpinnerEvent((Function0) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.onSpinnerEvent((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
