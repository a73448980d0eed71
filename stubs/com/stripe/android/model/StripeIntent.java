// Stand-in for the SDK's payment or setup intent (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.model;

public interface StripeIntent {
}
