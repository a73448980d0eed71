// Stand-in for the SDK's debug logger (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package logging;

public final class DebugLogger {
    public final boolean enabled;

    public DebugLogger(boolean enabled) {
        this.enabled = enabled;
    }
}
