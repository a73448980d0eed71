// Stand-in for PayPal checkout's dialog maker (the checkout SDK is stood in for here): only its
// positive-button listener, which the app's dispatcher implements.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker maker);
    }
}
