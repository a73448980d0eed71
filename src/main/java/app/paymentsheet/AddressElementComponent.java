/*
 * Wires the bindings the address element needs from a work-context module, a core config module,
 * an AddressElementModule, the Android Context and the activity arguments. The constructor assigns
 * them in dependency order. The logging flag, logger and work context feed an
 * AnalyticsRequestSender. The context and arguments, wrapped as instance bindings, feed the string
 * and networking bindings. Those feed the reporter, the reporting handler, the lookup client and
 * the Resources binding. Every Binding-typed field is wrapped with CachedBinding.wrap.
 */
package app.paymentsheet;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;

import kotlin.coroutines.CoroutineContext;

import address.NavigatorBindingFactory;
import addressreporting.AddressReporter;
import addressreporting.AddressReporterFactory;
import addressreporting.AddressReporting;
import argbindings.ArgumentStringFactory;
import builders.BuilderSource;
import builders.HomeFragment2;
import builders.QualityDialogOwner;
import coremodules.CoreConfigModule;
import coremodules.LoggerBindingFactory;
import coremodules.WorkContextBindingFactory;
import coremodules.WorkContextModule;
import di.Binding;
import di.CachedBinding;
import di.InstanceBinding;
import logging.DebugLogger;
import lookup.AddressLookupClient;
import requestexec.AnalyticsRequestSender;
import res.ResourcesBindingFactory;

/**
 * Dependency graph for the address element.
 */
public final class AddressElementComponent {

    /**
     * Set by a field initializer, which runs before the constructor body, so self already equals
     * this when the helpers below receive the component.
     */
    public final AddressElementComponent self = this;

    public final AddressElementActivityContract.Args arguments;

    public final Context context;

    public final Binding<com.stripe.android.paymentsheet.addresselement.l_2> addressViewModelProvider;

    public final BuilderSource addressRepository;

    public final QualityDialogOwner addressHelper;

    public final Binding<Boolean> loggingEnabledProvider;

    public final Binding<DebugLogger> loggerProvider;

    public final Binding<CoroutineContext> workContext;

    public final AnalyticsRequestSender dependencyGraph;

    public final InstanceBinding contextInstance;

    public final InstanceBinding argumentsInstance;

    public final Binding<String> localeSource;

    public final Binding<com.stripe.android.core.networking.b_2> networkingClient;

    public final Binding<AddressReporter> analyticsProvider;

    public final Binding<AddressReporting> elementsHandler;

    public final HomeFragment2 apiCaller;

    public final Binding<AddressLookupClient> stripeRepository;

    public final Binding<Resources> resourceProvider;

    public AddressElementComponent(WorkContextModule workContextModule,
                                   CoreConfigModule coreModule,
                                   AddressElementModule module,
                                   Context context,
                                   AddressElementActivityContract.Args arguments) {
        this.arguments = arguments;
        this.context = context;
        addressViewModelProvider = CachedBinding.wrap(NavigatorBindingFactory.SingletonHolder.instance);
        // BuilderSource, QualityDialogOwner and HomeFragment2 receive this component while the
        // constructor is still running. Fields assigned after each of those lines are still null
        // at that moment.
        addressRepository = new BuilderSource(this, 1);
        addressHelper = new QualityDialogOwner(this, 1);
        // This Boolean binding is the input LoggerBindingFactory reads on the next line, so it
        // must be assigned first.
        loggingEnabledProvider = CachedBinding.wrap(ProgressCalculator.SingletonHolder.instance);
        loggerProvider = CachedBinding.wrap(new LoggerBindingFactory(coreModule, loggingEnabledProvider));
        workContext = CachedBinding.wrap(new WorkContextBindingFactory(workContextModule, 0));
        // A plain object rather than a Binding. It holds the logger and work-context bindings
        // assigned just above, which would be passed as null if these lines were reordered.
        dependencyGraph = new AnalyticsRequestSender(loggerProvider, workContext);
        // Wraps the raw context and arguments as bindings so the factories below can take them
        // like any other dependency.
        contextInstance = InstanceBinding.of(context);
        argumentsInstance = InstanceBinding.of(arguments);
        // ArgumentStringFactory derives this string binding from the module and the arguments
        // binding, and networkingClient on the next line depends on it.
        localeSource = CachedBinding.wrap(new ArgumentStringFactory(module, argumentsInstance));
        networkingClient = CachedBinding.wrap(new NetworkingBindingFactory(module, contextInstance, localeSource));
        // The reporter combines the request sender, work context and networking client.
        // elementsHandler on the next line is built from it through the module.
        analyticsProvider = CachedBinding.wrap(new AddressReporterFactory(dependencyGraph, workContext, networkingClient));
        elementsHandler = CachedBinding.wrap(new AddressReportingBindingFactory(module, analyticsProvider, 0));
        apiCaller = new HomeFragment2(this, 1);
        stripeRepository = CachedBinding.wrap(new LookupClientBindingFactory(module, contextInstance, argumentsInstance));
        resourceProvider = CachedBinding.wrap(new ResourcesBindingFactory(contextInstance));
    }

}
