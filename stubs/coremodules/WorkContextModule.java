// Stand-in for the SDK's work-context module (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package coremodules;

public final class WorkContextModule {
}
