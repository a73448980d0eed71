// Stand-in for the SDK's address element event reporter binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package addressreporting;

import com.stripe.android.core.networking.b_2;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import requestexec.AnalyticsRequestSender;

public final class AddressReporterFactory implements BindingFactory<AddressReporter> {
    public final AnalyticsRequestSender executor;
    public final Binding<CoroutineContext> workContext;
    public final Binding<b_2> networking;

    public AddressReporterFactory(AnalyticsRequestSender executor, Binding<CoroutineContext> workContext, Binding<b_2> networking) {
        this.executor = executor;
        this.workContext = workContext;
        this.networking = networking;
    }

    @Override
    public AddressReporter get() {
        return new AddressReporter(executor.get(), workContext.get(), networking.get());
    }
}
