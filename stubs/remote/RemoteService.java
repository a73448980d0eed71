// Stand-in for the SDK's Link consumers API service (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package remote;

import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;

public final class RemoteService {
    public final DebugLogger logger;
    public final CoroutineContext workContext;

    public RemoteService(DebugLogger logger, CoroutineContext workContext) {
        this.logger = logger;
        this.workContext = workContext;
    }
}
