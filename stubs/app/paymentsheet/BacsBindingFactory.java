// Stand-in for the SDK's Bacs mandate confirmation binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2;
import di.BindingFactory;

public final class BacsBindingFactory implements BindingFactory<k_2> {
    @Override
    public k_2 get() {
        return new k_2();
    }

    public static final class SingletonHolder {
        public static final BacsBindingFactory instance = new BacsBindingFactory();
    }
}
