/*
 * Dependency graph for the custom payment sheet flow, built from a CustomFlowModule, a
 * work-context module, a core config module, the Application and a caller-supplied LinkedHashSet.
 * It follows the same wiring as PaymentSheetComponent but reports in Custom mode and takes its
 * supported set from the caller. The constructor assigns bindings in dependency order.
 * LinkFactoryProvider, DownloadActions and FormBuilderProvider receive this graph so that Link and
 * form parts can be built from it later.
 */
package app.paymentsheet;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import api.AnalyticsRequestBuilder;
import api.ApiRepository;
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
import logging.DebugLogger;
import provision.InjectableProvider;
import repositories.PaymentRepository;
import repositories.PaymentRepositoryFactory;
import requestexec.AnalyticsRequestSender;
import res.ResourcesBindingFactory;
import resourcerepo.ResourceRepository;
import resourcerepo.ResourceRepositoryFactory;

/**
 * Dependency graph for the custom-flow payment sheet.
 */
public final class PaymentSheetSubcomponent {
    /**
     * Assigned by a field initializer before the constructor body runs. FormBuilderProvider and
     * LinkFactoryProvider pass parent.self, which is this object.
     */
    public final PaymentSheetSubcomponent self = this;

    public final Context context;

    public final InstanceBinding applicationProvider;

    public final Binding<CoroutineContext> workContext;

    public final Binding<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> customerConfigFunction;

    public final Binding<EventReporter.Mode> modeProvider;

    public final Binding<Boolean> isGooglePay;

    public final Binding<DebugLogger> stripeIntentRepository;

    public final AnalyticsRequestSender analyticsRequest;

    public final SettingsFactory addressFactory;

    public final SettingsKeyFactory addressComponent;

    public final InstanceBinding supportedSet;

    public final AnalyticsRequestBuilder configurationHelper;

    public final Binding<DefaultsSource> defaultProvider;

    public final Binding<com.stripe.android.paymentsheet.analytics.a_2> reporter;

    public final ApiRepository formHelper;

    public final Binding<FormController.Builder> resourcesProvider;

    public final Binding<Resources> resourceSource;

    public final Binding<ResourceRepository> stateProvider;

    public final LinkFactoryProvider linkBuilderProvider;

    public final LinkRepositoryFactory linkFactory;

    public final Binding<PaymentRepository> stripeRepository;

    public final Binding<LinkStore> viewModelProvider;

    public final Binding<LinkManager> viewModelFactory;

    public final FormBuilderProvider formBuilderProvider;

    public final Binding<LinkLauncher> analyticsProvider;

    public final RequestScheduler defaultAnalytics;

    public final Binding<Locale> localeProvider;

    public PaymentSheetSubcomponent(CustomFlowModule modeSource,
                                    WorkContextModule workContextModule,
                                    CoreConfigModule coreModule,
                                    Application application,
                                    LinkedHashSet set) {

        // The Application serves as the Context that FormSubcomponentImpl hands to each FormState.
        this.context = application;

        // Assigned early because the customer session, settings, request builder, API repository,
        // resources and Link store factories all read it.
        this.applicationProvider = InstanceBinding.of(application);

        this.workContext =
                CachedBinding.wrap(new WorkContextBindingFactory(workContextModule, 0));

        this.customerConfigFunction =
                CachedBinding.wrap(new CustomerSessionFactory(applicationProvider, workContext));

        // CustomModeProvider.get() touches the module and returns Custom, where
        // PaymentSheetComponent binds Complete.
        this.modeProvider = CachedBinding.wrap(new CustomModeProvider(modeSource));

        // Judged by its use, isGooglePay is the Boolean input that LoggerBindingFactory takes on
        // the next line.
        this.isGooglePay = CachedBinding.wrap(ProgressCalculator.SingletonHolder.instance);

        // stripeIntentRepository is the logger binding. LinkSubcomponentImpl reads it under this
        // name for its remote service, event sink and controller.
        this.stripeIntentRepository =
                CachedBinding.wrap(new LoggerBindingFactory(coreModule, isGooglePay));

        this.analyticsRequest =
                new AnalyticsRequestSender(
                        stripeIntentRepository,
                        workContext);

        this.addressFactory = new SettingsFactory(applicationProvider, 0);

        this.addressComponent = new SettingsKeyFactory(addressFactory, 0);

        // Unlike the main graph's fixed one-name set, the supported set is whatever LinkedHashSet
        // the caller passed, wrapped as an instance binding.
        this.supportedSet = InstanceBinding.of(set);

        this.configurationHelper =
                new AnalyticsRequestBuilder(
                        applicationProvider,
                        addressComponent,
                        supportedSet);

        this.defaultProvider =
                CachedBinding.wrap(AnalyticsDefaultsProvider.SingletonHolder.instance);

        // Takes the same five inputs in the same order as the main graph's event reporter, with
        // the Custom mode binding in first place.
        this.reporter =
                CachedBinding.wrap(new com.stripe.android.paymentsheet.analytics.b_2(modeProvider, analyticsRequest, configurationHelper, defaultProvider, workContext));

        // The request sender is cast to InjectableProvider, which throws ClassCastException here
        // if the cast does not hold.
        this.formHelper =
                new ApiRepository(applicationProvider, addressComponent, workContext, supportedSet, configurationHelper, (InjectableProvider) analyticsRequest, stripeIntentRepository);

        this.stripeRepository =
                CachedBinding.wrap(new PaymentRepositoryFactory(formHelper, addressFactory, stripeIntentRepository, workContext, supportedSet));

        this.resourceSource =
                CachedBinding.wrap(new ResourcesBindingFactory(applicationProvider));

        // FormSubcomponentImpl reads both resourceSource and stateProvider each time it creates a
        // form.
        this.stateProvider =
                CachedBinding.wrap(new ResourceRepositoryFactory(resourceSource, 0));

        // LinkFactoryProvider receives this graph before the constructor ends. Fields assigned
        // after this line are still null if it reads them now.
        this.linkBuilderProvider =
                new LinkFactoryProvider(this);

        this.linkFactory =
                new LinkRepositoryFactory(formHelper, 0);

        this.viewModelProvider =
                CachedBinding.wrap(new LinkStoreFactory(applicationProvider));

        // Needs linkBuilderProvider, linkFactory and viewModelProvider, all assigned just above.
        this.viewModelFactory = CachedBinding.wrap(
                new LinkManagerFactory(
                        linkBuilderProvider,
                        linkFactory,
                        viewModelProvider));
        // DownloadActions also receives this graph mid-construction, while formBuilderProvider,
        // resourcesProvider, defaultAnalytics and localeProvider are not yet assigned.
        this.analyticsProvider =
                CachedBinding.wrap(new LinkLauncherFactory(new DownloadActions(this)));

        this.formBuilderProvider =
                new FormBuilderProvider(this);

        this.resourcesProvider =
                CachedBinding.wrap(DialogWindowHelper.SingletonHolder.instance);

        // defaultAnalytics and localeProvider are read by LinkSubcomponentImpl for its data
        // repository.
        this.defaultAnalytics = new RequestScheduler(addressFactory, 0);
        this.localeProvider = CachedBinding.wrap(new LocaleBindingFactory(coreModule, 0));
    }
}
