// Stand-in for the PayPal SDK's user agreement text view, which no registry serves: only the member this app's
// observers call; it keeps the latest contingency event it is told of.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalUserAgreementTextView extends FrameLayout {

    public ContingencyEventsModel contingency;

    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    public static void f(PayPalUserAgreementTextView view, ContingencyEventsModel contingency) {
        view.contingency = contingency;
    }
}
