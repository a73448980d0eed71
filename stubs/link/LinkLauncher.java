// Stand-in for the SDK's Link launcher (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package link;

import di.Binding;

public final class LinkLauncher {
    public final Binding<?> componentBuilders;

    public LinkLauncher(Binding<?> componentBuilders) {
        this.componentBuilders = componentBuilders;
    }
}
