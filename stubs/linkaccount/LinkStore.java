// Stand-in for the SDK's Link account store (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkaccount;

import android.content.Context;

public final class LinkStore {
    public final Context context;

    public LinkStore(Context context) {
        this.context = context;
    }
}
