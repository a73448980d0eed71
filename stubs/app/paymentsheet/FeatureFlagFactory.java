// Stand-in for the SDK's Google Pay availability flag binding (no Google Pay here) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import di.BindingFactory;

public final class FeatureFlagFactory implements BindingFactory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final FeatureFlagFactory instance = new FeatureFlagFactory();
    }
}
