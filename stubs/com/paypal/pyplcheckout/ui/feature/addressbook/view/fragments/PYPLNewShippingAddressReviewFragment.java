// Stand-in for the PayPal SDK's new shipping address review fragment, which no registry serves: only the
// member this app's observer calls; it keeps the latest review state it is told of.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PYPLNewShippingAddressReviewFragment extends Fragment {

    public AddressReviewState state;

    public static void p(PYPLNewShippingAddressReviewFragment fragment, AddressReviewState state) {
        fragment.state = state;
    }
}
