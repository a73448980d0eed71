// Stand-in for the SDK's payment repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package repositories;

import api.ApiRepository;
import com.stripe.android.PaymentConfiguration;
import di.Binding;
import di.BindingFactory;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;

public final class PaymentRepositoryFactory implements BindingFactory<PaymentRepository> {
    public final ApiRepository api;
    public final Binding<PaymentConfiguration> configuration;
    public final Binding<DebugLogger> logger;
    public final Binding<CoroutineContext> workContext;
    public final Binding<Set<String>> productUsage;

    public PaymentRepositoryFactory(ApiRepository api, Binding<PaymentConfiguration> configuration, Binding<DebugLogger> logger, Binding<CoroutineContext> workContext, Binding<Set<String>> productUsage) {
        this.api = api;
        this.configuration = configuration;
        this.logger = logger;
        this.workContext = workContext;
        this.productUsage = productUsage;
    }

    @Override
    public PaymentRepository get() {
        return new PaymentRepository(api.get(), configuration, workContext.get());
    }
}
