// Stand-in for the SDK's payment sheet state loader (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.PaymentSheet;
import customer.CustomerSession;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import link.LinkLauncher;
import linkaccount.LinkStore;
import loaders.LoaderFactory;
import logging.DebugLogger;
import repositories.PaymentRepository;
import resourcerepo.ResourceRepository;

public final class a_2 {
    public final Function1<PaymentSheet.CustomerConfiguration, CustomerSession> customerSessions;
    public final LoaderFactory googlePay;
    public final PaymentRepository customers;
    public final PaymentRepository payments;
    public final ResourceRepository resources;
    public final DebugLogger logger;
    public final com.stripe.android.paymentsheet.analytics.a_2 eventReporter;
    public final CoroutineContext workContext;
    public final LinkLauncher linkLauncher;
    public final LinkStore linkStore;

    public a_2(Function1<PaymentSheet.CustomerConfiguration, CustomerSession> customerSessions, LoaderFactory googlePay, PaymentRepository customers, PaymentRepository payments, ResourceRepository resources, DebugLogger logger, com.stripe.android.paymentsheet.analytics.a_2 eventReporter, CoroutineContext workContext, LinkLauncher linkLauncher, LinkStore linkStore) {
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
}
