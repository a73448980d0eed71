// Stand-in for the SDK's payment form defaults (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package formhelpers;

import android.content.res.Resources;
import kotlin.coroutines.CoroutineContext;

public final class FormDefaults {
    public final Resources resources;
    public final CoroutineContext workContext;

    public FormDefaults(Resources resources, CoroutineContext workContext) {
        this.resources = resources;
        this.workContext = workContext;
    }
}
