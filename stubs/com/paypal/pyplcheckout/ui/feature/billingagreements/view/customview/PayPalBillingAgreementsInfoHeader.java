// Stand-in for the PayPal checkout SDK's billing agreements info header (not usable from Maven Central: the
// SDK keeps these handlers private); only the update the first commit's observer forwards.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.widget.LinearLayout;

/** A header that a LiveData update shows or hides. */
public class PayPalBillingAgreementsInfoHeader extends LinearLayout {

    public PayPalBillingAgreementsInfoHeader(Context context) {
        super(context);
    }

    public static void d(PayPalBillingAgreementsInfoHeader view, Boolean shown) {
        view.setVisibility(Boolean.TRUE.equals(shown) ? VISIBLE : GONE);
    }
}
