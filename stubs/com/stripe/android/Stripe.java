// Stand-in for the Stripe Android SDK's client (card tokens), which no registry serves here; only
// what the app's Stripe checkout (PaymentStripe) calls. It charges nothing and answers unpaid: the
// card is declined unless a test has called setPaid(true) itself.
package com.stripe.android;

import android.content.Context;

public final class Stripe {

    /** The answer of a token request. */
    public interface ApiResultCallback<T> {
        void onSuccess(T result);

        void onError(Exception e);
    }

    private static boolean paid;
    private static int tokens;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Only a test's own call sets this: while false every card is declined. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** Turns the card into a one-use token id, or declines it. */
    public void createCardToken(String number, int expMonth, int expYear, String cvc, ApiResultCallback<String> callback) {
        if (publishableKey == null || publishableKey.isEmpty()) {
            callback.onError(new IllegalStateException("No publishable key"));
        } else if (!paid) {
            callback.onError(new IllegalStateException("Your card was declined."));
        } else {
            tokens++;
            callback.onSuccess("tok_" + tokens + "_" + number.substring(Math.max(0, number.length() - 4)));
        }
    }
}
