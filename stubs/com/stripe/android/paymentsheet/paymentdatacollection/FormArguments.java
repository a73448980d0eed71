// Stand-in for the SDK's payment form arguments (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.paymentdatacollection;

public final class FormArguments {
}
