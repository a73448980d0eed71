// Stand-in for the PayPal checkout SDK's policies view, which no registry serves: only the member the first
// commit's observer calls. Its user-state rendering is the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalPoliciesView extends FrameLayout {

    public PayPalPoliciesView(Context context) {
        super(context);
    }

    public static void a(PayPalPoliciesView view, UserState state) {
    }
}
