// Stand-in for the SDK's payment sheet state loader binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package sheetstate;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.state.a_2;
import customer.CustomerSession;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import link.LinkLauncher;
import linkaccount.LinkStore;
import loaders.LoaderFactory;
import logging.DebugLogger;
import repositories.CustomerRepositoryFactory;
import repositories.PaymentRepository;
import resourcerepo.ResourceRepository;

public final class SheetStateLoaderFactory implements BindingFactory<a_2> {
    public final Binding<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> customerSessions;
    public final LoaderFactory googlePay;
    public final CustomerRepositoryFactory customers;
    public final Binding<PaymentRepository> payments;
    public final Binding<ResourceRepository> resources;
    public final Binding<DebugLogger> logger;
    public final Binding<com.stripe.android.paymentsheet.analytics.a_2> eventReporter;
    public final Binding<CoroutineContext> workContext;
    public final LauncherBindingFactory linkLauncher;
    public final Binding<LinkStore> linkStore;

    public SheetStateLoaderFactory(Binding<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> customerSessions, LoaderFactory googlePay, CustomerRepositoryFactory customers, Binding<PaymentRepository> payments, Binding<ResourceRepository> resources, Binding<DebugLogger> logger, Binding<com.stripe.android.paymentsheet.analytics.a_2> eventReporter, Binding<CoroutineContext> workContext, LauncherBindingFactory linkLauncher, Binding<LinkStore> linkStore) {
        this.customerSessions = customerSessions;
        this.googlePay = googlePay;
        this.customers = customers;
        this.payments = payments;
        this.resources = resources;
        this.logger = logger;
        this.eventReporter = eventReporter;
        this.workContext = workContext;
        this.linkLauncher = linkLauncher;
        this.linkStore = linkStore;
    }

    @Override
    public a_2 get() {
        return new a_2(customerSessions.get(), googlePay, customers.get(), payments.get(), resources.get(), logger.get(), eventReporter.get(), workContext.get(), linkLauncher.get(), linkStore.get());
    }
}
