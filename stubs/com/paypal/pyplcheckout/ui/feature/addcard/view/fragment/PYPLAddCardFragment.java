// Stand-in for the PayPal SDK's add-card fragment, which no registry serves: only the members this app's
// observers call; it keeps the latest add-card navigation and alert it is told of.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment extends Fragment {

    public AddCardNavigation navigation;
    public AddCardAlertViewState alert;

    public static void n(PYPLAddCardFragment fragment, AddCardNavigation navigation) {
        fragment.navigation = navigation;
    }

    public static void o(PYPLAddCardFragment fragment, AddCardAlertViewState alert) {
        fragment.alert = alert;
    }
}
