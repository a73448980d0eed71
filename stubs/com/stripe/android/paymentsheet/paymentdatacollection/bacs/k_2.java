// Stand-in for the SDK's Bacs mandate confirmation launcher factory (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public final class k_2 {
}
