package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

// Forwards each event to the callback selected by kind.
public final class SpinnerExitEventForwarder implements EventListener {
    /**
     * Only 0 selects the spinner; all other values select the view model.
     */
    public final int kind;
    public final Object target;

    public SpinnerExitEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalExitLoadingSpinner.onSpinnerExitEvent((PayPalExitLoadingSpinner) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.onSpinnerExitEvent((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
