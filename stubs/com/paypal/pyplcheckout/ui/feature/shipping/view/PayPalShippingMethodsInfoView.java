// Stand-in for the PayPal checkout SDK's shipping methods info view (not usable from Maven Central: the SDK
// keeps this handler private); only the update the first commit's observer forwards.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

/** Keeps the latest shipping methods it is told of. */
public class PayPalShippingMethodsInfoView extends FrameLayout {

    public ShippingMethods shippingMethods;

    public PayPalShippingMethodsInfoView(Context context) {
        super(context);
    }

    public static void b(PayPalShippingMethodsInfoView view, ShippingMethods methods) {
        view.shippingMethods = methods;
    }
}
