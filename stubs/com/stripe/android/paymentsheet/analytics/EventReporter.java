// Stand-in for the SDK's payment sheet event reporter (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    enum Mode {
        Complete,
        Custom
    }
}
