// Stand-in for the PayPal SDK's pay sheet home fragment, which no registry serves: only the member this app's
// observers call; it keeps the latest add-card navigation, 3-D Secure banner and flags it is told of.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment extends Fragment {

    public AddCardNavigation navigation;
    public ThreeDSTopBanner topBanner;
    /** The latest flag each observer reported, under the member that it called. */
    public final Map<String, Boolean> flags = new HashMap<>();

    public static void p(HomeFragment fragment, AddCardNavigation navigation) {
        fragment.navigation = navigation;
    }

    public static void t(HomeFragment fragment, ThreeDSTopBanner banner) {
        fragment.topBanner = banner;
    }

    public static void q(HomeFragment fragment, Boolean flag) {
        fragment.flags.put("q", flag);
    }

    public static void s(HomeFragment fragment, Boolean flag) {
        fragment.flags.put("s", flag);
    }
}
