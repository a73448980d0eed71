// Stand-in for the PayPal checkout SDK's native sign-in fragment, which no registry serves: only the member the
// first commit's click listener calls. The sign-in it drives is the SDK's own, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;

public class NativeAuthParentFragment {

    public static void o(NativeAuthParentFragment fragment, View view) {
    }
}
