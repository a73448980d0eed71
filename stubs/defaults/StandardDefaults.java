// Stand-in for the SDK's shared analytics defaults (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package defaults;

public final class StandardDefaults implements DefaultsSource {
    public static final StandardDefaults INSTANCE = new StandardDefaults();

    private StandardDefaults() {
    }
}
