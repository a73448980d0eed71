// Stand-in for the SDK's publishable key binding read from the address element arguments (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package argbindings;

import app.paymentsheet.AddressElementModule;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import di.Binding;
import di.BindingFactory;

public final class ArgumentStringFactory implements BindingFactory<String> {
    public final AddressElementModule module;
    public final Binding<AddressElementActivityContract.Args> arguments;

    public ArgumentStringFactory(AddressElementModule module, Binding<AddressElementActivityContract.Args> arguments) {
        this.module = module;
        this.arguments = arguments;
    }

    @Override
    public String get() {
        return arguments.get().publishableKey;
    }
}
