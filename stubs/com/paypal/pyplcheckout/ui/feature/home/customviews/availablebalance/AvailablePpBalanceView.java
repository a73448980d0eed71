// Stand-in for the PayPal checkout SDK's available-balance view, which no registry serves: only the members the
// first commit's observers call. The contingency it reacts to is the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView extends FrameLayout {

    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public static void a(AvailablePpBalanceView view, ContingencyEventsModel event) {
    }

    public static void e(AvailablePpBalanceView view, boolean isBalance) {
    }
}
