// Stand-in for the SDK's Link manager (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package link;

import api.ApiRepository;
import di.Binding;
import linkaccount.LinkStore;

public final class LinkManager {
    public final Binding<?> authBuilders;
    public final ApiRepository.Repository repository;
    public final LinkStore store;

    public LinkManager(Binding<?> authBuilders, ApiRepository.Repository repository, LinkStore store) {
        this.authBuilders = authBuilders;
        this.repository = repository;
        this.store = store;
    }
}
