// Stand-in for the PayPal SDK's home body container, which no registry serves: only the members this app's dispatchers call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalHomeBodyContainer extends FrameLayout {

    public PayPalHomeBodyContainer(Context context) {
        super(context);
    }

    /** The body is enabled while it is told true. */
    public static void b(PayPalHomeBodyContainer container, boolean enabled) {
        container.setEnabled(enabled);
    }

    /** The body shows while it is told true. */
    public static void c(PayPalHomeBodyContainer container, boolean shown) {
        container.setVisibility(shown ? VISIBLE : GONE);
    }
}
