// Stand-in for the SDK's analytics request factory for the address element (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.stripe.android.core.networking;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public final String publishableKey;

    public b_2(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }
}
