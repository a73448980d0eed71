// Stand-in for the SDK's Link account manager (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkaccount;

import com.stripe.android.link.LinkConfiguration;
import linkdata.LinkDataRepository;
import linkevents.LinkEventSink;

public final class LinkCoordinator {
    public final LinkConfiguration configuration;
    public final LinkDataRepository repository;
    public final LinkEventSink events;

    public LinkCoordinator(LinkConfiguration configuration, LinkDataRepository repository, LinkEventSink events) {
        this.configuration = configuration;
        this.repository = repository;
        this.events = events;
    }
}
