// Stand-in for the SDK's customer repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package repositories;

import api.ApiRepository;
import com.stripe.android.PaymentConfiguration;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import provision.InjectableProvider;

public final class CustomerRepositoryFactory implements BindingFactory<PaymentRepository> {
    public final InjectableProvider<ApiRepository.Repository> api;
    public final Binding<PaymentConfiguration> configuration;
    public final Binding<CoroutineContext> workContext;

    public CustomerRepositoryFactory(InjectableProvider<ApiRepository.Repository> api, Binding<PaymentConfiguration> configuration, Binding<CoroutineContext> workContext) {
        this.api = api;
        this.configuration = configuration;
        this.workContext = workContext;
    }

    @Override
    public PaymentRepository get() {
        return new PaymentRepository(api.get(), configuration, workContext.get());
    }
}
