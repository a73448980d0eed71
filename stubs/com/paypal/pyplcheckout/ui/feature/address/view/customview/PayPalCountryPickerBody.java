// Stand-in for the PayPal checkout SDK's country picker (not usable from Maven Central: the SDK keeps
// these handlers private); only the update the first commit's observer forwards.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.widget.TextView;

/** Shows the country a LiveData update names. */
public class PayPalCountryPickerBody extends TextView {

    public PayPalCountryPickerBody(Context context) {
        super(context);
    }

    public static void b(PayPalCountryPickerBody view, String country) {
        view.setText(country);
    }
}
