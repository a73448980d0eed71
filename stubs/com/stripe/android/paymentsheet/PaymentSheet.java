// Stand-in for the SDK's PaymentSheet settings types (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet;

public final class PaymentSheet {
    private PaymentSheet() {
    }

    public static final class Appearance {
    }

    public static final class CustomerConfiguration {
        public final String id;
        public final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }
}
