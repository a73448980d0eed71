// Stand-in for the SDK's Link store binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkfactories;

import android.content.Context;
import di.Binding;
import di.BindingFactory;
import linkaccount.LinkStore;

public final class LinkStoreFactory implements BindingFactory<LinkStore> {
    public final Binding<? extends Context> context;

    public LinkStoreFactory(Binding<? extends Context> context) {
        this.context = context;
    }

    @Override
    public LinkStore get() {
        return new LinkStore(context.get());
    }
}
