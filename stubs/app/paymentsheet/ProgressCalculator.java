// Stand-in for the SDK's logging-enabled flag binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import di.BindingFactory;

public final class ProgressCalculator implements BindingFactory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.FALSE;
    }

    public static final class SingletonHolder {
        public static final ProgressCalculator instance = new ProgressCalculator();
    }
}
