// Stand-in for the SDK's Link event reporter binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkevents;

import api.AnalyticsRequestBuilder;
import defaults.DefaultsSource;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;
import provision.InjectableProvider;

public final class LinkEventSinkFactory implements BindingFactory<LinkEventSink> {
    public final InjectableProvider<?> executor;
    public final AnalyticsRequestBuilder requests;
    public final Binding<CoroutineContext> workContext;
    public final Binding<DebugLogger> logger;
    public final Binding<DefaultsSource> defaults;

    public LinkEventSinkFactory(InjectableProvider<?> executor, AnalyticsRequestBuilder requests, Binding<CoroutineContext> workContext, Binding<DebugLogger> logger, Binding<DefaultsSource> defaults) {
        this.executor = executor;
        this.requests = requests;
        this.workContext = workContext;
        this.logger = logger;
        this.defaults = defaults;
    }

    @Override
    public LinkEventSink get() {
        return new LinkEventSink(executor.get(), requests.get(), workContext.get(), logger.get(), defaults.get());
    }
}
