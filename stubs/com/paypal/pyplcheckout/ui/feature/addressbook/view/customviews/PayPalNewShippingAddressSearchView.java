// Stand-in for the PayPal checkout SDK's new-shipping-address search view, which no registry serves: only the
// member the first commit's observer calls. Its search-results rendering is the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public class PayPalNewShippingAddressSearchView extends FrameLayout {

    public PayPalNewShippingAddressSearchView(Context context) {
        super(context);
    }

    public static void f(PayPalNewShippingAddressSearchView view, List details) {
    }
}
