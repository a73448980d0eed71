// Stand-in for the SDK's locale binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package coremodules;

import di.BindingFactory;
import java.util.Locale;

public final class LocaleBindingFactory implements BindingFactory<Locale> {
    public final CoreConfigModule module;
    public final int kind;

    public LocaleBindingFactory(CoreConfigModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Locale get() {
        return Locale.getDefault();
    }
}
