// Stand-in for the SDK's address element analytics request factory binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import android.content.Context;
import com.stripe.android.core.networking.b_2;
import di.Binding;
import di.BindingFactory;

public final class NetworkingBindingFactory implements BindingFactory<b_2> {
    public final AddressElementModule module;
    public final Binding<? extends Context> context;
    public final Binding<String> publishableKey;

    public NetworkingBindingFactory(AddressElementModule module, Binding<? extends Context> context, Binding<String> publishableKey) {
        this.module = module;
        this.context = context;
        this.publishableKey = publishableKey;
    }

    @Override
    public b_2 get() {
        return new b_2(context.get(), publishableKey.get());
    }
}
