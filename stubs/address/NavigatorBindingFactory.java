// Stand-in for the SDK's address element navigator binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package address;

import com.stripe.android.paymentsheet.addresselement.l_2;
import di.BindingFactory;

public final class NavigatorBindingFactory implements BindingFactory<l_2> {
    @Override
    public l_2 get() {
        return new l_2();
    }

    public static final class SingletonHolder {
        public static final NavigatorBindingFactory instance = new NavigatorBindingFactory();
    }
}
