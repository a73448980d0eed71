/*
 * Custom-flow version of LinkComponentImpl that builds the same binding chain from
 * PaymentSheetSubcomponent fields instead of PaymentSheetComponent ones: remote service, data
 * repository, event sink, then view model. createLinkController() gathers the view model, the
 * event sink and the parent's logger into a new LinkSessionController. getLinkViewModel() exposes
 * the view model alone.
 */
package app.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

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

public final class LinkSubcomponentImpl extends LinkSessionComponent {
    public final PaymentSheetSubcomponent parent;

    public final LinkConfiguration configuration;

    public final InstanceBinding configurationProvider;

    public final Binding<RemoteService> linkAccountProvider;

    public final Binding<LinkDataRepository> linkStateProvider;

    public final Binding<LinkEventSink> linkRepositoryProvider;

    public final Binding<LinkCoordinator> linkViewModelProvider;

    public LinkSubcomponentImpl(PaymentSheetSubcomponent paymentSheetSubcomponent,
                                LinkConfiguration configuration) {
        parent = paymentSheetSubcomponent;
        this.configuration = configuration;
        // Instance binding of the configuration, consumed only by LinkViewModelProvider below.
        configurationProvider = InstanceBinding.of(configuration);
        // Despite its name, stripeIntentRepository is the parent's logger binding built by
        // LoggerBindingFactory. It fills the slot the main graph fills with stripeAccountSupplier.
        linkAccountProvider =
                CachedBinding.wrap(
                        new RemoteServiceFactory(
                                paymentSheetSubcomponent.stripeIntentRepository,
                                paymentSheetSubcomponent.workContext,
                                1));
        // Takes linkAccountProvider from the step above, so these two assignments must keep their
        // order.
        linkStateProvider =
                CachedBinding.wrap(
                        new LinkDataRepositoryFactory(
                                paymentSheetSubcomponent.addressComponent,
                                paymentSheetSubcomponent.defaultAnalytics,
                                paymentSheetSubcomponent.formHelper,
                                linkAccountProvider,
                                paymentSheetSubcomponent.workContext,
                                paymentSheetSubcomponent.localeProvider,
                                1));
        // The inputs match LinkAuthComponent's sink in the main graph: request sender cast to
        // InjectableProvider, request builder, work context, logger binding and analytics defaults
        // binding.
        linkRepositoryProvider =
                CachedBinding.wrap(
                        new LinkEventSinkFactory(
                                (InjectableProvider) paymentSheetSubcomponent.analyticsRequest,
                                paymentSheetSubcomponent.configurationHelper,
                                paymentSheetSubcomponent.workContext,
                                paymentSheetSubcomponent.stripeIntentRepository,
                                paymentSheetSubcomponent.defaultProvider));
        // Assigned last since it reads configurationProvider, linkStateProvider and
        // linkRepositoryProvider.
        linkViewModelProvider =
                CachedBinding.wrap(new LinkViewModelProvider(configurationProvider, linkStateProvider, linkRepositoryProvider));
    }

    @Override
    public final LinkConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public final LinkSessionController createLinkController() {
        LinkCoordinator linkViewModel = linkViewModelProvider.get();
        LinkEventSink linkRepository = linkRepositoryProvider.get();
        // The logger comes from the parent graph, not from a binding of this component.
        DebugLogger stripeRepository = parent.stripeIntentRepository.get();
        LinkConfiguration linkConfiguration = configuration;
        return new LinkSessionController(linkConfiguration, linkViewModel, linkRepository, stripeRepository);
    }

    @Override
    public final LinkCoordinator getLinkViewModel() {
        return linkViewModelProvider.get();
    }
}
