// Stand-in for the PayPal SDK's pay sheet home fragment, which no registry serves: only the member this app's
// observers call; it keeps the latest add-card navigation and 3-D Secure banner it is told of.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment extends Fragment {

    public AddCardNavigation navigation;
    public ThreeDSTopBanner topBanner;

    public static void p(HomeFragment fragment, AddCardNavigation navigation) {
        fragment.navigation = navigation;
    }

    public static void t(HomeFragment fragment, ThreeDSTopBanner banner) {
        fragment.topBanner = banner;
    }
}
