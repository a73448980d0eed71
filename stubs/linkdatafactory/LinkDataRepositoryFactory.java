// Stand-in for the SDK's Link repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkdatafactory;

import api.ApiRepository;
import di.Binding;
import di.BindingFactory;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import linkdata.LinkDataRepository;
import remote.RemoteService;

/**
 * Builds a new LinkDataRepository on each get(), resolving the api, consumers, work-context and
 * locale bindings at that call but handing the key and account bindings on unresolved.
 */
public final class LinkDataRepositoryFactory implements BindingFactory<LinkDataRepository> {
    public final Binding<String> publishableKey;
    public final Binding<String> stripeAccountId;
    public final ApiRepository api;
    public final Binding<RemoteService> consumers;
    public final Binding<CoroutineContext> workContext;
    public final Binding<Locale> locale;
    public final int kind;

    public LinkDataRepositoryFactory(Binding<String> publishableKey, Binding<String> stripeAccountId, ApiRepository api, Binding<RemoteService> consumers, Binding<CoroutineContext> workContext, Binding<Locale> locale, int kind) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.api = api;
        this.consumers = consumers;
        this.workContext = workContext;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public LinkDataRepository get() {
        return new LinkDataRepository(publishableKey, stripeAccountId, api.get(), consumers.get(), workContext.get(), locale.get());
    }
}
