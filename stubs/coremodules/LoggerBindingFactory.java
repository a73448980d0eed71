// Stand-in for the SDK's logger binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package coremodules;

import di.Binding;
import di.BindingFactory;
import logging.DebugLogger;

public final class LoggerBindingFactory implements BindingFactory<DebugLogger> {
    public final CoreConfigModule module;
    public final Binding<Boolean> enabled;

    public LoggerBindingFactory(CoreConfigModule module, Binding<Boolean> enabled) {
        this.module = module;
        this.enabled = enabled;
    }

    @Override
    public DebugLogger get() {
        return new DebugLogger(enabled.get());
    }
}
