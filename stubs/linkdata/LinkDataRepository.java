// Stand-in for the SDK's Link repository (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkdata;

import api.ApiRepository;
import di.Binding;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import remote.RemoteService;

public final class LinkDataRepository {
    public final Binding<String> publishableKey;
    public final Binding<String> stripeAccountId;
    public final ApiRepository.Repository api;
    public final RemoteService consumers;
    public final CoroutineContext workContext;
    public final Locale locale;

    public LinkDataRepository(Binding<String> publishableKey, Binding<String> stripeAccountId, ApiRepository.Repository api, RemoteService consumers, CoroutineContext workContext, Locale locale) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
        this.api = api;
        this.consumers = consumers;
        this.workContext = workContext;
        this.locale = locale;
    }
}
