/*
 * Link session component for the main PaymentSheetComponent graph. The constructor builds a chain
 * of bindings: the configuration as an instance binding, and a remote service from the parent's
 * logger binding and work context. A data repository is built from parent settings, analytics, API
 * and locale objects plus that remote service, and an event sink from the parent's analytics
 * pieces. The view-model binding joins the configuration, data repository and event sink.
 * createLinkController() pulls the view model, the sink and the logger, then hands them with the
 * configuration to a new LinkSessionController.
 */
package app.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

import java.util.Locale;

import kotlin.coroutines.CoroutineContext;

import api.AnalyticsRequestBuilder;
import api.ApiRepository;
import defaults.DefaultsSource;
import di.Binding;
import di.CachedBinding;
import di.InstanceBinding;
import linkaccount.LinkCoordinator;
import linkaccount.LinkViewModelProvider;
import linkcomponents.LinkSessionComponent;
import linkcontrol.LinkSessionController;
import linkdata.LinkDataRepository;
import linkdatafactory.LinkDataRepositoryFactory;
import linkevents.LinkEventSink;
import linkevents.LinkEventSinkFactory;
import linkfactories.RemoteServiceFactory;
import logging.DebugLogger;
import provision.InjectableProvider;
import remote.RemoteService;
import requestexec.AnalyticsRequestSender;

public final class LinkComponentImpl extends LinkSessionComponent {
    public final PaymentSheetComponent parent;

    public final LinkConfiguration configuration;

    public final InstanceBinding configurationProvider;

    public final Binding<RemoteService> linkAccountProvider;

    public final Binding<LinkDataRepository> linkStateProvider;

    public final Binding<LinkEventSink> linkRepositoryProvider;

    public final Binding<LinkCoordinator> linkViewModelProvider;

    public LinkComponentImpl(PaymentSheetComponent paymentSheetComponent,
                             LinkConfiguration configuration) {
        this.parent = paymentSheetComponent;
        this.configuration = configuration;
        // Wrapping the configuration as a binding lets LinkViewModelProvider take it alongside the
        // other bindings.
        this.configurationProvider = InstanceBinding.of(configuration);

        // Built before linkStateProvider because it is one of that factory's inputs. Assigning it
        // later would pass a null field.
        this.linkAccountProvider =
                CachedBinding.wrap(
                        new RemoteServiceFactory(paymentSheetComponent.stripeAccountSupplier, paymentSheetComponent.workContext, 1));

        // These locals only alias parent fields for the LinkDataRepositoryFactory call, and their
        // names differ from the parent's. For example, analyticsDefaultsProvider holds
        // defaultAnalytics and formElementFactoryProvider holds paymentSheetLoader.
        SettingsKeyFactory addressViewModelProvider =
                paymentSheetComponent.linkRepository;

        RequestScheduler analyticsDefaultsProvider =
                paymentSheetComponent.defaultAnalytics;

        ApiRepository formElementFactoryProvider =
                paymentSheetComponent.paymentSheetLoader;

        Binding<CoroutineContext> savedStateHandleProvider =
                paymentSheetComponent.workContext;

        Binding<Locale> localeSource =
                paymentSheetComponent.localeProvider;

        this.linkStateProvider =
                CachedBinding.wrap(
                        new LinkDataRepositoryFactory(addressViewModelProvider,
                                analyticsDefaultsProvider,
                                formElementFactoryProvider,
                                linkAccountProvider,
                                savedStateHandleProvider,
                                localeSource,
                                1));

        // These are the same five parent dependencies LinkAuthComponent uses for its
        // LinkEventSinkFactory, with the request sender again cast to InjectableProvider.
        AnalyticsRequestSender paymentSheetLoader = paymentSheetComponent.analyticsRequestFactory;

        AnalyticsRequestBuilder networkingClient = paymentSheetComponent.networkingClient;

        Binding<CoroutineContext> workContextProvider = paymentSheetComponent.workContext;

        Binding<DebugLogger> stripeAccountSupplier = paymentSheetComponent.stripeAccountSupplier;

        Binding<DefaultsSource> analyticsDefaultsSource =
                paymentSheetComponent.eventReporterAnalytics;
        this.linkRepositoryProvider =
                CachedBinding.wrap(
                        new LinkEventSinkFactory((InjectableProvider) paymentSheetLoader,
                                networkingClient,
                                workContextProvider,
                                stripeAccountSupplier,
                                analyticsDefaultsSource));

        // Depends on all three bindings above, so it must be assigned last.
        LinkViewModelProvider linkViewModelProvider =

                new LinkViewModelProvider(configurationProvider, linkStateProvider, linkRepositoryProvider);

        this.linkViewModelProvider = CachedBinding.wrap(linkViewModelProvider);
    }

    @Override
    public final LinkConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public final LinkSessionController createLinkController() {
        // Reads three bindings on each call and builds a new LinkSessionController. The logger
        // comes straight from the parent rather than from a binding of this component.
        LinkCoordinator linkViewModel = linkViewModelProvider.get();
        LinkEventSink linkRepository = linkRepositoryProvider.get();
        DebugLogger stripeRepository = parent.stripeAccountSupplier.get();
        LinkConfiguration linkConfiguration = configuration;
        return new LinkSessionController(linkConfiguration, linkViewModel, linkRepository, stripeRepository);
    }

    @Override
    public final LinkCoordinator getLinkViewModel() {
        // Returns the value of the same binding that createLinkController() passes to the
        // controller.
        return linkViewModelProvider.get();
    }

}
