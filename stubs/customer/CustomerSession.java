// Stand-in for the SDK's customer session (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package customer;

import android.content.Context;
import com.stripe.android.paymentsheet.PaymentSheet;
import kotlin.coroutines.CoroutineContext;

public final class CustomerSession {
    public final Context context;
    public final PaymentSheet.CustomerConfiguration configuration;
    public final CoroutineContext workContext;

    public CustomerSession(Context context, PaymentSheet.CustomerConfiguration configuration, CoroutineContext workContext) {
        this.context = context;
        this.configuration = configuration;
        this.workContext = workContext;
    }
}
