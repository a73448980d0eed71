// Stand-in for the SDK's address autocomplete client (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package lookup;

import android.content.Context;

public final class AddressLookupClient {
    public final Context context;
    public final String publishableKey;

    public AddressLookupClient(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }
}
