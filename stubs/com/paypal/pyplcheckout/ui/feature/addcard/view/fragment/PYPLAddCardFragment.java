// Stand-in for the PayPal SDK's add-card fragment, which no registry serves: only the member this app's
// observer calls; it keeps the latest add-card navigation it is told of.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment extends Fragment {

    public AddCardNavigation navigation;

    public static void n(PYPLAddCardFragment fragment, AddCardNavigation navigation) {
        fragment.navigation = navigation;
    }
}
