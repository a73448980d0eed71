// Stand-in for the SDK's analytics defaults source (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package defaults;

public interface DefaultsSource {
}
