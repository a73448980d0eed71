// Stand-in for the SDK's custom-flow module (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

public final class CustomFlowModule {
}
