// Stand-in for the SDK's Link manager binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package link;

import di.Binding;
import di.BindingFactory;
import linkaccount.LinkStore;

public final class LinkManagerFactory implements BindingFactory<LinkManager> {
    public final Binding<?> authBuilders;
    public final LinkRepositoryFactory repository;
    public final Binding<LinkStore> store;

    public LinkManagerFactory(Binding<?> authBuilders, LinkRepositoryFactory repository, Binding<LinkStore> store) {
        this.authBuilders = authBuilders;
        this.repository = repository;
        this.store = store;
    }

    @Override
    public LinkManager get() {
        return new LinkManager(authBuilders, repository.get(), store.get());
    }
}
