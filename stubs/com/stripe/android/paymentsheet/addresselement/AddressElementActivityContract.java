// Stand-in for the SDK's address element activity contract (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.addresselement;

public final class AddressElementActivityContract {
    private AddressElementActivityContract() {
    }

    public static final class Args {
        public final String publishableKey;

        public Args(String publishableKey) {
            this.publishableKey = publishableKey;
        }
    }
}
