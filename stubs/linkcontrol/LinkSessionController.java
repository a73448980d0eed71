// Stand-in for the SDK's Link payment launcher (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkcontrol;

import com.stripe.android.link.LinkConfiguration;
import linkaccount.LinkCoordinator;
import linkevents.LinkEventSink;
import logging.DebugLogger;

public final class LinkSessionController {
    public final LinkConfiguration configuration;
    public final LinkCoordinator accountManager;
    public final LinkEventSink events;
    public final DebugLogger logger;

    public LinkSessionController(LinkConfiguration configuration, LinkCoordinator accountManager, LinkEventSink events, DebugLogger logger) {
        this.configuration = configuration;
        this.accountManager = accountManager;
        this.events = events;
        this.logger = logger;
    }
}
