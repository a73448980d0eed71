// Stand-in for the SDK's PaymentConfiguration (publishable key and account id) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android;

public final class PaymentConfiguration {
    /** The configuration in use; null until the app sets one up. */
    public static PaymentConfiguration d;

    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static PaymentConfiguration getInstance() {
        PaymentConfiguration configuration = d;
        if (configuration == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return configuration;
    }

    /** Where the SDK keeps the publishable key and account id: its own preferences file. */
    public static final class b_2 {
        public final android.content.SharedPreferences a;

        public b_2(android.content.Context context) {
            this.a = context.getSharedPreferences("PaymentConfiguration", android.content.Context.MODE_PRIVATE);
        }
    }
}
