// Stand-in for the PayPal SDK's enter loading spinner, which no registry serves: only the members this app's dispatchers call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalEnterLoadingSpinner extends FrameLayout {

    public PayPalEnterLoadingSpinner(Context context) {
        super(context);
    }

    /** The spinner shows while loading. */
    public static void onLoadingChanged(PayPalEnterLoadingSpinner spinner, Boolean loading) {
        spinner.setVisibility(loading ? VISIBLE : GONE);
    }
}
