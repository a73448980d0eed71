// Stand-in for PayPal checkout's address book view in its shrunk form: a confirmed dialog closes
// the address book, a cancelled one leaves it as it is.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

public class PayPalAddressBookInfoView extends FrameLayout {

    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public static void g(PayPalAddressBookInfoView view, DialogMaker maker) {
        view.setVisibility(View.GONE);
    }

    public static void c(PayPalAddressBookInfoView view, DialogMaker maker) {
    }

    /** A chosen shipping address shows the view. */
    public static void f(PayPalAddressBookInfoView view, ShippingAddress address) {
        view.setVisibility(address != null ? View.VISIBLE : View.GONE);
    }
}
