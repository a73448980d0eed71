// Stand-in for the SDK's Link event reporter (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkevents;

import api.AnalyticsRequestBuilder;
import defaults.DefaultsSource;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;

public final class LinkEventSink {
    public final Object executor;
    public final AnalyticsRequestBuilder.Requests requests;
    public final CoroutineContext workContext;
    public final DebugLogger logger;
    public final DefaultsSource defaults;

    public LinkEventSink(Object executor, AnalyticsRequestBuilder.Requests requests, CoroutineContext workContext, DebugLogger logger, DefaultsSource defaults) {
        this.executor = executor;
        this.requests = requests;
        this.workContext = workContext;
        this.logger = logger;
        this.defaults = defaults;
    }
}
