/*
 * Builder that takes a LinkConfiguration and, in build(), pairs it with the main
 * PaymentSheetComponent to create a LinkComponentImpl. LinkSubcomponentBuilder is its custom-flow
 * counterpart.
 */
package app.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

import checks.Requirements;
import linkcomponents.LinkSessionComponent;

public final class LinkComponentBuilder implements LinkSessionComponent.Builder {
    public final PaymentSheetComponent parent;

    public LinkConfiguration configuration;

    public LinkComponentBuilder(PaymentSheetComponent paymentSheetComponent) {
        parent = paymentSheetComponent;
    }

    @Override
    public final LinkSessionComponent.Builder setConfiguration(LinkConfiguration configuration) {
        // getClass() throws NullPointerException on a null configuration before it is stored.
        configuration.getClass();
        this.configuration = configuration;
        return this;
    }

    @Override
    public final LinkSessionComponent build() {
        Requirements.requireSet(LinkConfiguration.class, configuration);
        return new LinkComponentImpl(parent, configuration);
    }
}
