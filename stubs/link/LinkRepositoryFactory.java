// Stand-in for the SDK's Link repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package link;

import api.ApiRepository;
import di.BindingFactory;

public final class LinkRepositoryFactory implements BindingFactory<ApiRepository.Repository> {
    public final ApiRepository api;
    public final int kind;

    public LinkRepositoryFactory(ApiRepository api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public ApiRepository.Repository get() {
        return api.get();
    }
}
