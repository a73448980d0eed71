// Stand-in for the SDK's Link launcher hand-over binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package sheetstate;

import di.Binding;
import di.BindingFactory;
import link.LinkLauncher;

public final class LauncherBindingFactory implements BindingFactory<LinkLauncher> {
    public final Binding<LinkLauncher> launcher;
    public final int kind;

    public LauncherBindingFactory(Binding<LinkLauncher> launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public LinkLauncher get() {
        return launcher.get();
    }
}
