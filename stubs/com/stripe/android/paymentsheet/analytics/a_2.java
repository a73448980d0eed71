// Stand-in for the SDK's default event reporter (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.analytics;

import api.AnalyticsRequestBuilder;
import defaults.DefaultsSource;
import kotlin.coroutines.CoroutineContext;
import requestexec.AnalyticsRequestSender;

public final class a_2 implements EventReporter {
    public final EventReporter.Mode mode;
    public final AnalyticsRequestSender.Executor executor;
    public final AnalyticsRequestBuilder.Requests requests;
    public final DefaultsSource defaults;
    public final CoroutineContext workContext;

    public a_2(EventReporter.Mode mode, AnalyticsRequestSender.Executor executor, AnalyticsRequestBuilder.Requests requests, DefaultsSource defaults, CoroutineContext workContext) {
        this.mode = mode;
        this.executor = executor;
        this.requests = requests;
        this.defaults = defaults;
        this.workContext = workContext;
    }
}
