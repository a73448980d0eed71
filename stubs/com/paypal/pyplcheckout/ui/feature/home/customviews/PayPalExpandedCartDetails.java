// Stand-in for the PayPal checkout SDK's expanded cart details view (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalExpandedCartDetails extends FrameLayout {
    public PayPalExpandedCartDetails(Context context) {
        super(context);
    }

    /** Shown while expanded, gone otherwise. */
    public static void onExpandedChanged(PayPalExpandedCartDetails view, Boolean expanded) {
        view.setVisibility(expanded ? VISIBLE : GONE);
    }
}
