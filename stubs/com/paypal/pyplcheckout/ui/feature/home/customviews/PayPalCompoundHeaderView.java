// Stand-in for the PayPal SDK's pay sheet header view, which no registry serves: only the member this app's
// observer calls; it keeps the latest contingency event it is told of.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends FrameLayout {

    public ContingencyEventsModel contingency;

    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    public static void d(PayPalCompoundHeaderView view, ContingencyEventsModel event) {
        view.contingency = event;
    }

    /** The user's state is the SDK's own to render, which a stand-in has none of. */
    public static void b(PayPalCompoundHeaderView view, UserState state) {
    }
}
