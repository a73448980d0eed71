// Stand-in for PayPal checkout's address book view in its shrunk form: a confirmed dialog closes
// the address book.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalAddressBookInfoView extends FrameLayout {

    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public static void g(PayPalAddressBookInfoView view, DialogMaker maker) {
        view.setVisibility(View.GONE);
    }
}
