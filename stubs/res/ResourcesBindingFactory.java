// Stand-in for the SDK's resources binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package res;

import android.content.Context;
import android.content.res.Resources;
import di.Binding;
import di.BindingFactory;

public final class ResourcesBindingFactory implements BindingFactory<Resources> {
    public final Binding<? extends Context> context;

    public ResourcesBindingFactory(Binding<? extends Context> context) {
        this.context = context;
    }

    @Override
    public Resources get() {
        return context.get().getResources();
    }
}
