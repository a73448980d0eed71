// Stand-in for the SDK's address element input subcomponent (shrunk name) (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package com.vungle.warren.utility;

import app.paymentsheet.AddressElementComponent;

public final class n_2 {
    public final AddressElementComponent parent;

    public n_2(AddressElementComponent parent) {
        this.parent = parent;
    }
}
