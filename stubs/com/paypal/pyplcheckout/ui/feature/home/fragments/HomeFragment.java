// Stand-in for the PayPal SDK's pay sheet home fragment, which no registry serves: only the member this app's
// observer calls; it keeps the latest add-card navigation it is told of.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class HomeFragment extends Fragment {

    public AddCardNavigation navigation;

    public static void p(HomeFragment fragment, AddCardNavigation navigation) {
        fragment.navigation = navigation;
    }
}
