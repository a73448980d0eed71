/*
 * Builds a new LinkAuthSubcomponent from the PaymentSheetSubcomponent on each build().
 * LinkFactoryProvider creates one factory per get().
 */
package app.paymentsheet;

import linkauth.LinkAuthSubcomponent;
import linkcomponents.AuthComponent;

public final class LinkSubcomponentFactory implements AuthComponent.Builder {
    public final PaymentSheetSubcomponent parent;


    public LinkSubcomponentFactory(PaymentSheetSubcomponent linkingSubComponent) {
        parent = linkingSubComponent;
    }

    @Override
    public final AuthComponent build() {
        return new LinkAuthSubcomponent(parent);
    }
}
