// Stand-in for the PayPal SDK's policies link view, which no registry serves: only the member this app's observer calls.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalPoliciesAndRightsLinkView extends FrameLayout {

    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    /** The links show while the flag is true. */
    public static void s(PayPalPoliciesAndRightsLinkView view, Boolean shown) {
        view.setVisibility(shown ? VISIBLE : GONE);
    }

    /** The links show while the flag is true (the user-agreement observer's form). */
    public static void g(PayPalPoliciesAndRightsLinkView view, Boolean shown) {
        s(view, shown);
    }

    /** A tapped policy link opens its url. */
    public static void f(String url, PayPalPoliciesAndRightsLinkView view, android.view.View clicked) {
        view.getContext().startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }
}
