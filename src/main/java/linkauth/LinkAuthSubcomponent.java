/*
 * Builds the link event sink once, at construction, from five of the parent subcomponent's fields,
 * and wraps it in a cached binding. Each createLinkAuth call then gives a new LinkAuthHelper over
 * whatever that binding returns.
 */
package linkauth;

import app.paymentsheet.PaymentSheetSubcomponent;
import di.Binding;
import di.CachedBinding;
import linkcomponents.AuthComponent;
import linkevents.LinkAuthHelper;
import linkevents.LinkEventSink;
import linkevents.LinkEventSinkFactory;
import provision.InjectableProvider;

/**
 * Auth graph over PaymentSheetSubcomponent; LinkAuthComponent does the same over
 * PaymentSheetComponent.
 */
public final class LinkAuthSubcomponent implements AuthComponent {

    public final Binding<LinkEventSink> linkRepository;

    public LinkAuthSubcomponent(PaymentSheetSubcomponent parent) {
        linkRepository = CachedBinding.wrap(
                new LinkEventSinkFactory((InjectableProvider) parent.analyticsRequest,
                        parent.configurationHelper,
                        parent.workContext,
                        parent.stripeIntentRepository,
                        parent.defaultProvider));
    }

    @Override
    public final LinkAuthHelper createLinkAuth() {
        return new LinkAuthHelper(linkRepository.get());
    }
}
