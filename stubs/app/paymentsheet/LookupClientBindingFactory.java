// Stand-in for the SDK's address autocomplete client binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import android.content.Context;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import di.Binding;
import di.BindingFactory;
import lookup.AddressLookupClient;

public final class LookupClientBindingFactory implements BindingFactory<AddressLookupClient> {
    public final AddressElementModule module;
    public final Binding<? extends Context> context;
    public final Binding<AddressElementActivityContract.Args> arguments;

    public LookupClientBindingFactory(AddressElementModule module, Binding<? extends Context> context, Binding<AddressElementActivityContract.Args> arguments) {
        this.module = module;
        this.context = context;
        this.arguments = arguments;
    }

    @Override
    public AddressLookupClient get() {
        return new AddressLookupClient(context.get(), arguments.get().publishableKey);
    }
}
