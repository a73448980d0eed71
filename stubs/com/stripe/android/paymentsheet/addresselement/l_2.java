// Stand-in for the SDK's address element navigator (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.addresselement;

public final class l_2 {
}
