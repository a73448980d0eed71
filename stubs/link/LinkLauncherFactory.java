// Stand-in for the SDK's Link launcher binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package link;

import di.Binding;
import di.BindingFactory;

public final class LinkLauncherFactory implements BindingFactory<LinkLauncher> {
    public final Binding<?> componentBuilders;

    public LinkLauncherFactory(Binding<?> componentBuilders) {
        this.componentBuilders = componentBuilders;
    }

    @Override
    public LinkLauncher get() {
        return new LinkLauncher(componentBuilders);
    }
}
