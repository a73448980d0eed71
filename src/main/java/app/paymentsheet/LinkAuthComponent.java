/*
 * Auth component for the main PaymentSheetComponent graph. The constructor takes five of the
 * parent's dependencies to build a LinkEventSinkFactory: the request sender, request builder, work
 * context, logger binding and analytics defaults. createLinkAuth() wraps the sink from that
 * binding in a new LinkAuthHelper. LinkComponentImpl feeds the same five parent fields to its own
 * LinkEventSinkFactory.
 */
package app.paymentsheet;

import kotlin.coroutines.CoroutineContext;

import api.AnalyticsRequestBuilder;
import defaults.DefaultsSource;
import di.Binding;
import di.CachedBinding;
import linkcomponents.AuthComponent;
import linkevents.LinkAuthHelper;
import linkevents.LinkEventSink;
import linkevents.LinkEventSinkFactory;
import logging.DebugLogger;
import provision.InjectableProvider;
import requestexec.AnalyticsRequestSender;

public final class LinkAuthComponent implements AuthComponent {

    public final Binding<LinkEventSink> linkRepository;

    public LinkAuthComponent(PaymentSheetComponent paymentSheetComponent) {
        AnalyticsRequestSender requestSender = paymentSheetComponent.analyticsRequestFactory;
        AnalyticsRequestBuilder configurationHelper = paymentSheetComponent.networkingClient;
        Binding<CoroutineContext> workContext = paymentSheetComponent.workContext;
        Binding<DebugLogger> stripeAccountSupplier = paymentSheetComponent.stripeAccountSupplier;
        Binding<DefaultsSource> analyticsDefaults = paymentSheetComponent.eventReporterAnalytics;

        // The request sender is cast to InjectableProvider. The checked cast throws
        // ClassCastException at construction if the object is not that type.
        LinkEventSinkFactory eventSinkFactory =
                new LinkEventSinkFactory((InjectableProvider) requestSender,
                        configurationHelper,
                        workContext,
                        stripeAccountSupplier,
                        analyticsDefaults);

        linkRepository = CachedBinding.wrap(eventSinkFactory);
    }

    @Override
    public final LinkAuthHelper createLinkAuth() {
        // Reads the binding on every call and builds a new LinkAuthHelper each time.
        return new LinkAuthHelper(linkRepository.get());
    }
}
