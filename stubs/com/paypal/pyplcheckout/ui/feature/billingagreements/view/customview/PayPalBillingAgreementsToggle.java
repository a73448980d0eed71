// Stand-in for the PayPal checkout SDK's billing agreements toggle (not usable from Maven Central: the
// SDK keeps these handlers private); only the update the first commit's observer forwards.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** A switch that a LiveData update turns on or off. */
public class PayPalBillingAgreementsToggle extends Switch {

    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    public static void d(PayPalBillingAgreementsToggle view, Boolean checked) {
        view.setChecked(Boolean.TRUE.equals(checked));
    }

    /** A contingency turns the agreement off until the buyer has dealt with it. */
    public static void b(PayPalBillingAgreementsToggle view, ContingencyEventsModel contingency) {
        view.setChecked(false);
    }
}
