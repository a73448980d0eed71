// Stand-in for the SDK's Link account manager binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkaccount;

import com.stripe.android.link.LinkConfiguration;
import di.Binding;
import di.BindingFactory;
import linkdata.LinkDataRepository;
import linkevents.LinkEventSink;

public final class LinkViewModelProvider implements BindingFactory<LinkCoordinator> {
    public final Binding<LinkConfiguration> configuration;
    public final Binding<LinkDataRepository> repository;
    public final Binding<LinkEventSink> events;

    public LinkViewModelProvider(Binding<LinkConfiguration> configuration, Binding<LinkDataRepository> repository, Binding<LinkEventSink> events) {
        this.configuration = configuration;
        this.repository = repository;
        this.events = events;
    }

    @Override
    public LinkCoordinator get() {
        return new LinkCoordinator(configuration.get(), repository.get(), events.get());
    }
}
