// Stand-in for the SDK's resource repository (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package resourcerepo;

import android.content.res.Resources;

public final class ResourceRepository {
    public final Resources resources;

    public ResourceRepository(Resources resources) {
        this.resources = resources;
    }
}
