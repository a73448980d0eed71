// Stand-in for the SDK's Google Pay repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package loaders;

import android.content.Context;
import modules.AppModule;
import di.Binding;
import logging.DebugLogger;

public final class LoaderFactory {
    public final AppModule module;
    public final Binding<? extends Context> context;
    public final Binding<DebugLogger> logger;

    public LoaderFactory(AppModule module, Binding<? extends Context> context, Binding<DebugLogger> logger) {
        this.module = module;
        this.context = context;
        this.logger = logger;
    }
}
