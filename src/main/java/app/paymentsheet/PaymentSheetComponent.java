/*
 * Root dependency graph for the complete payment sheet flow, built from an app module, a
 * work-context module, a core config module and the Application. The constructor assigns bindings
 * in dependency order. First come the event mode, logging flag, logger and work context. Then the
 * application binding, the settings factories, the name set and the analytics request objects.
 * Next the reporter, customer session, loaders, API and payment repositories, resources, Link
 * launcher and store. Last come the sheet state loader and Link manager that combine them.
 * LinkLauncherSource, LinkAuthFactoryProvider and FormComponentBuilderProvider receive this
 * component itself.
 */
package app.paymentsheet;

import android.app.Application;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import api.AnalyticsRequestBuilder;
import api.ApiRepository;
import modules.AppModule;
import coremodules.CoreConfigModule;
import coremodules.LocaleBindingFactory;
import coremodules.LoggerBindingFactory;
import coremodules.WorkContextBindingFactory;
import coremodules.WorkContextModule;
import customer.CustomerSession;
import defaults.DefaultsSource;
import di.Binding;
import di.CachedBinding;
import di.InstanceBinding;
import forms.FormController;
import link.LinkLauncher;
import link.LinkLauncherFactory;
import link.LinkManager;
import link.LinkManagerFactory;
import link.LinkRepositoryFactory;
import linkaccount.LinkStore;
import linkfactories.LinkStoreFactory;
import loaders.LoaderFactory;
import logging.DebugLogger;
import provision.InjectableProvider;
import repositories.CustomerRepositoryFactory;
import repositories.PaymentRepository;
import repositories.PaymentRepositoryFactory;
import requestexec.AnalyticsRequestSender;
import res.ResourcesBindingFactory;
import resourcerepo.ResourceRepository;
import resourcerepo.ResourceRepositoryFactory;
import sheetstate.LauncherBindingFactory;
import sheetstate.SheetStateLoaderFactory;

/**
 * Dependency graph for the payment sheet; holds the bindings shared by its subcomponents.
 */
public final class PaymentSheetComponent {
    public final PaymentSheetComponent self = this;

    public final Application application;

    public final Binding<EventReporter.Mode> eventReporterMode;

    public final Binding<Boolean> customerConfigSupplier;

    public final Binding<DebugLogger> stripeAccountSupplier;

    public final Binding<CoroutineContext> workContext;

    public final AnalyticsRequestSender analyticsRequestFactory;

    public final InstanceBinding stripeRepository;

    public final SettingsFactory linkConfigurationFactory;

    public final SettingsKeyFactory linkRepository;

    public final Binding<Set<String>> supportedTypes;

    public final AnalyticsRequestBuilder networkingClient;

    public final Binding<DefaultsSource> eventReporterAnalytics;

    public final Binding<com.stripe.android.paymentsheet.analytics.a_2> eventReporter;

    public final Binding<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> customerConfigFunction;

    public final LoaderFactory lpmRepository;

    public final ApiRepository paymentSheetLoader;

    public final CustomerRepositoryFactory linkComponentProvider;

    public final Binding<PaymentRepository> resources;

    public final Binding<Resources> resourceRepository;

    public final Binding<ResourceRepository> uiHelper;

    public final Binding<LinkLauncher> linkSecureCaseRepository;

    public final LauncherBindingFactory linkAuthBuilder;

    public final Binding<LinkStore> paymentMethodRepository;

    public final Binding<com.stripe.android.paymentsheet.state.a_2> stateHolder;

    public final Binding<com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2> bacsFormProvider;

    public final Binding<LinkManager> linkPaymentProvider;

    public final Binding<Boolean> isGooglePay;

    public final FormComponentBuilderProvider formBuilder;

    public final Binding<FormController.Builder> defaultProvider;

    public final RequestScheduler defaultAnalytics;

    public final Binding<Locale> localeProvider;

    public PaymentSheetComponent(AppModule appModule,
                                 WorkContextModule workContextModule,
                                 CoreConfigModule coreModule,
                                 Application application) {
        this.application = application;
        // Fixes the reporting mode to Complete, where PaymentSheetSubcomponent binds
        // CustomModeProvider at the same step.
        eventReporterMode = CachedBinding.wrap(CompleteModeProvider.SingletonHolder.instance);
        // Despite its name, this is the Boolean input of LoggerBindingFactory on the next line, so
        // it must come first.
        customerConfigSupplier = CachedBinding.wrap(ProgressCalculator.SingletonHolder.instance);
        // stripeAccountSupplier holds the logger binding. LinkAuthComponent and LinkComponentImpl
        // read it under that name.
        stripeAccountSupplier =
                CachedBinding.wrap(new LoggerBindingFactory(coreModule, customerConfigSupplier));
        workContext = CachedBinding.wrap(new WorkContextBindingFactory(workContextModule, 0));
        // Needs the logger and work context assigned above. Unassigned final fields read as null
        // here, so moving this line up would pass nulls.
        analyticsRequestFactory = new AnalyticsRequestSender(stripeAccountSupplier, workContext);
        // The Application wrapped as a binding. The settings factory, request builder, customer
        // session, loader, API repository, resources and Link store factories all take it.
        stripeRepository = InstanceBinding.of(application);
        // The settings factory feeds the settings key factory on the next line. The factory is
        // reused by the customer and payment repository factories and RequestScheduler, and the
        // key factory by the request builder and API repository.
        linkConfigurationFactory = new SettingsFactory(stripeRepository, 0);
        linkRepository = new SettingsKeyFactory(linkConfigurationFactory, 0);
        // A set holding the single name PaymentSheet, from PaymentSheetNamesProvider. The
        // custom-flow graph takes its set from its caller instead.
        supportedTypes = CachedBinding.wrap(PaymentSheetNamesProvider.SingletonHolder.instance);
        networkingClient =
                new AnalyticsRequestBuilder(stripeRepository, linkRepository, supportedTypes);
        eventReporterAnalytics =
                CachedBinding.wrap(AnalyticsDefaultsProvider.SingletonHolder.instance);
        // Combines the mode, request sender, request builder, analytics defaults and work context,
        // so all five must be assigned before this line.
        eventReporter =
                CachedBinding.wrap(
                        new com.stripe.android.paymentsheet.analytics.b_2(
                                eventReporterMode,
                                analyticsRequestFactory,
                                networkingClient,
                                eventReporterAnalytics,
                                workContext));
        customerConfigFunction =
                CachedBinding.wrap(new CustomerSessionFactory(stripeRepository, workContext));

        // A LoaderFactory built from the app module, the application binding and the logger
        // binding. This is the only use of appModule.
        this.lpmRepository =
                new LoaderFactory(appModule, stripeRepository, stripeAccountSupplier);
        // ApiRepository gathers seven inputs. The request sender is cast to InjectableProvider,
        // which throws ClassCastException here if the cast does not hold.
        this.paymentSheetLoader =
                new ApiRepository(
                        stripeRepository,
                        linkRepository,
                        workContext,
                        supportedTypes,
                        networkingClient,
                        (InjectableProvider) analyticsRequestFactory,
                        stripeAccountSupplier);
        linkComponentProvider =
                new CustomerRepositoryFactory((InjectableProvider) paymentSheetLoader, linkConfigurationFactory, workContext);
        resources =
                CachedBinding.wrap(
                        new PaymentRepositoryFactory(
                                paymentSheetLoader,
                                linkConfigurationFactory,
                                stripeAccountSupplier,
                                workContext,
                                supportedTypes));
        resourceRepository = CachedBinding.wrap(new ResourcesBindingFactory(stripeRepository));
        uiHelper = CachedBinding.wrap(new ResourceRepositoryFactory(resourceRepository, 0));
        // LinkLauncherSource receives this component mid-construction. Fields assigned after this
        // line, such as stateHolder and formBuilder, are still null if it reads them now.
        LinkLauncherSource launcherSource = new LinkLauncherSource(this);
        linkSecureCaseRepository =
                CachedBinding.wrap(new LinkLauncherFactory(launcherSource));
        linkAuthBuilder = new LauncherBindingFactory(linkSecureCaseRepository, 0);
        paymentMethodRepository = CachedBinding.wrap(new LinkStoreFactory(stripeRepository));
        // Sheet state loader built from ten inputs assigned above. It is where the customer
        // session, loader, repositories, resources, logger, reporter, launcher and Link store
        // meet.
        stateHolder =
                CachedBinding.wrap(
                        new SheetStateLoaderFactory(
                                customerConfigFunction,
                                lpmRepository,
                                linkComponentProvider,
                                resources,
                                uiHelper,
                                stripeAccountSupplier,
                                eventReporter,
                                workContext,
                                linkAuthBuilder,
                                paymentMethodRepository));
        bacsFormProvider = CachedBinding.wrap(BacsBindingFactory.SingletonHolder.instance);
        // LinkAuthFactoryProvider also receives this component before construction ends, like
        // LinkLauncherSource above.
        LinkAuthFactoryProvider linkFormElementFactory = new LinkAuthFactoryProvider(this);
        LinkRepositoryFactory linkPaymentLoader = new LinkRepositoryFactory(paymentSheetLoader, 0);
        // The Link manager joins the auth factory provider, a LinkRepositoryFactory over the API
        // repository, and the Link store binding.
        linkPaymentProvider =
                CachedBinding.wrap(new LinkManagerFactory(linkFormElementFactory, linkPaymentLoader, paymentMethodRepository));
        isGooglePay = CachedBinding.wrap(FeatureFlagFactory.SingletonHolder.instance);
        formBuilder = new FormComponentBuilderProvider(this);
        defaultProvider = CachedBinding.wrap(DialogWindowHelper.SingletonHolder.instance);
        // RequestScheduler reuses the settings factory. LinkComponentImpl reads it as
        // defaultAnalytics, and the locale binding below as localeProvider, when it builds its
        // data repository.
        defaultAnalytics = new RequestScheduler(linkConfigurationFactory, 0);
        localeProvider = CachedBinding.wrap(new LocaleBindingFactory(coreModule, 0));
    }
}
