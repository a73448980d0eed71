// Stand-in for the PayPal Checkout SDK's entry point (order approval), which no registry serves
// here; only what the app's PayPal checkout (PaymentPaypal) calls. It charges nothing and answers
// unpaid: the buyer never approves the order unless a test has called setPaid(true) itself.
package com.paypal.checkout;

public final class PayPalCheckout {

    /** The end of a checkout: the order approved, or not. */
    public interface Callback {
        void onApprove(String orderId);

        void onError(String message);
    }

    private static boolean paid;
    private static int orders;

    private PayPalCheckout() {
    }

    /** Only a test's own call sets this: while false no order is approved. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Creates an order for the amount and asks the buyer to approve it. */
    public static void startCheckout(String clientId, String amount, String currency, Callback callback) {
        if (clientId == null || clientId.isEmpty()) {
            callback.onError("No client id");
        } else if (!paid) {
            callback.onError("The order was not approved.");
        } else {
            orders++;
            callback.onApprove("ORDER-" + orders + "-" + amount + currency);
        }
    }
}
