// Stand-in for PayPal checkout's dialog maker (the checkout SDK is stood in for here): only its
// positive- and negative-button listeners, which the app's dispatchers implement.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker maker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker maker);
    }
}
