// Stand-in for the SDK's application module (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package config;

public final class AppModule {
}
