// Stand-in for the SDK's form field identifier (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.uicore.elements;

public final class IdentifierSpec {
}
