// Stand-in for the SDK's Link configuration (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.link;

public final class LinkConfiguration {
}
