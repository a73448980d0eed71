// Stand-in for the SDK's Link auth component (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkcomponents;

import linkevents.LinkAuthHelper;

public interface AuthComponent {
    LinkAuthHelper createLinkAuth();

    interface Builder {
        AuthComponent build();
    }
}
