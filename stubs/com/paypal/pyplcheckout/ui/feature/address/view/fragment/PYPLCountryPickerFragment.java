// Stand-in for the PayPal SDK's country picker fragment, which no registry serves: only the member this app's
// observers call; it keeps the latest country picker event it is told of.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment extends Fragment {

    public CountryPickerEvent event;

    public static void n(PYPLCountryPickerFragment fragment, CountryPickerEvent event) {
        fragment.event = event;
    }
}
