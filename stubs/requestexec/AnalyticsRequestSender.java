// Stand-in for the SDK's analytics request executor binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package requestexec;

import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;

public final class AnalyticsRequestSender implements BindingFactory<AnalyticsRequestSender.Executor> {
    public final Binding<DebugLogger> logger;
    public final Binding<CoroutineContext> workContext;

    public AnalyticsRequestSender(Binding<DebugLogger> logger, Binding<CoroutineContext> workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }

    @Override
    public Executor get() {
        return new Executor(logger.get(), workContext.get());
    }

    public static final class Executor {
        public final DebugLogger logger;
        public final CoroutineContext workContext;

        public Executor(DebugLogger logger, CoroutineContext workContext) {
            this.logger = logger;
            this.workContext = workContext;
        }
    }
}
