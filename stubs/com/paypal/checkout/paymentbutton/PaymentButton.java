// Stand-in for the PayPal SDK's payment button, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.paypal.checkout.paymentbutton;

public class PaymentButton {

    public static void e(PaymentButton target) {
    }
}
