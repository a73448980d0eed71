// Stand-in for the PayPal SDK's continue button, which no registry serves: only the member this app's observer calls.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalContinueButton extends FrameLayout {

    public PayPalContinueButton(Context context) {
        super(context);
    }

    /** The button takes each enabled state it is told of. */
    public static void d(PayPalContinueButton button, Boolean enabled) {
        button.setEnabled(enabled);
    }

    /** The button shows while it is told true. */
    public static void b(PayPalContinueButton button, Boolean shown) {
        button.setVisibility(shown ? VISIBLE : GONE);
    }
}
