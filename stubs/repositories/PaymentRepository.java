// Stand-in for the SDK's payment repositories (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package repositories;

import api.ApiRepository;
import com.stripe.android.PaymentConfiguration;
import di.Binding;
import kotlin.coroutines.CoroutineContext;

public final class PaymentRepository {
    public final ApiRepository.Repository api;
    public final Binding<PaymentConfiguration> configuration;
    public final CoroutineContext workContext;

    public PaymentRepository(ApiRepository.Repository api, Binding<PaymentConfiguration> configuration, CoroutineContext workContext) {
        this.api = api;
        this.configuration = configuration;
        this.workContext = workContext;
    }
}
