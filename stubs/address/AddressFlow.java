// Stand-in for the SDK's address launcher settings (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package address;

public final class AddressFlow {
    private AddressFlow() {
    }

    public static final class Settings {
    }
}
