// Stand-in for the SDK's form layout spec (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package formspec;

public final class LayoutSpec {
}
