// Stand-in for the SDK's event reporter binding (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.analytics;

import api.AnalyticsRequestBuilder;
import defaults.DefaultsSource;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import requestexec.AnalyticsRequestSender;

public final class b_2 implements BindingFactory<a_2> {
    public final Binding<EventReporter.Mode> mode;
    public final AnalyticsRequestSender executor;
    public final AnalyticsRequestBuilder requests;
    public final Binding<DefaultsSource> defaults;
    public final Binding<CoroutineContext> workContext;

    public b_2(Binding<EventReporter.Mode> mode, AnalyticsRequestSender executor, AnalyticsRequestBuilder requests, Binding<DefaultsSource> defaults, Binding<CoroutineContext> workContext) {
        this.mode = mode;
        this.executor = executor;
        this.requests = requests;
        this.defaults = defaults;
        this.workContext = workContext;
    }

    @Override
    public a_2 get() {
        return new a_2(mode.get(), executor.get(), requests.get(), defaults.get(), workContext.get());
    }
}
