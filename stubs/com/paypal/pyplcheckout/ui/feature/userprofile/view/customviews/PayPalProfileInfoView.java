// Stand-in for the PayPal checkout SDK's profile info view, which no registry serves: only the member the first
// commit's observer calls. Its user-state rendering is the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalProfileInfoView extends FrameLayout {

    public PayPalProfileInfoView(Context context) {
        super(context);
    }

    public static void a(PayPalProfileInfoView view, UserState state) {
    }
}
