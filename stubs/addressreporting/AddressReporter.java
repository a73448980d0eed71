// Stand-in for the SDK's address element event reporter (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package addressreporting;

import com.stripe.android.core.networking.b_2;
import kotlin.coroutines.CoroutineContext;
import requestexec.AnalyticsRequestSender;

public final class AddressReporter implements AddressReporting {
    public final AnalyticsRequestSender.Executor executor;
    public final CoroutineContext workContext;
    public final b_2 networking;

    public AddressReporter(AnalyticsRequestSender.Executor executor, CoroutineContext workContext, b_2 networking) {
        this.executor = executor;
        this.workContext = workContext;
        this.networking = networking;
    }
}
