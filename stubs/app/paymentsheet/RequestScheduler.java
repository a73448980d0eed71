// Stand-in for the SDK's Stripe account id binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import di.BindingFactory;

public final class RequestScheduler implements BindingFactory<String> {
    public final SettingsFactory configuration;
    public final int kind;

    public RequestScheduler(SettingsFactory configuration, int kind) {
        this.configuration = configuration;
        this.kind = kind;
    }

    @Override
    public String get() {
        return configuration.get().stripeAccountId;
    }
}
