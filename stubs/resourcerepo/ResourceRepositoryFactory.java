// Stand-in for the SDK's resource repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package resourcerepo;

import android.content.res.Resources;
import di.Binding;
import di.BindingFactory;

public final class ResourceRepositoryFactory implements BindingFactory<ResourceRepository> {
    public final Binding<Resources> resources;
    public final int kind;

    public ResourceRepositoryFactory(Binding<Resources> resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }

    @Override
    public ResourceRepository get() {
        return new ResourceRepository(resources.get());
    }
}
