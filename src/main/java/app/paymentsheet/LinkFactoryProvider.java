/*
 * Binding whose get() creates a new LinkSubcomponentFactory for the owning
 * PaymentSheetSubcomponent on every call. parent.self is parent itself.
 */
package app.paymentsheet;

import di.Binding;

public final class LinkFactoryProvider implements Binding {

    public final PaymentSheetSubcomponent parent;

    public LinkFactoryProvider(PaymentSheetSubcomponent paymentSheetSubcomponent) {
        parent = paymentSheetSubcomponent;
    }

    @Override
    public final Object get() {
        return new LinkSubcomponentFactory(parent.self);
    }
}
