// Stand-in for the SDK's Link consumers API service binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkfactories;

import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;
import remote.RemoteService;

public final class RemoteServiceFactory implements BindingFactory<RemoteService> {
    public final Binding<DebugLogger> logger;
    public final Binding<CoroutineContext> workContext;
    public final int kind;

    public RemoteServiceFactory(Binding<DebugLogger> logger, Binding<CoroutineContext> workContext, int kind) {
        this.logger = logger;
        this.workContext = workContext;
        this.kind = kind;
    }

    @Override
    public RemoteService get() {
        return new RemoteService(logger.get(), workContext.get());
    }
}
