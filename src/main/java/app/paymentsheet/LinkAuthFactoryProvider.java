package app.paymentsheet;

import di.Binding;
import linkcomponents.AuthComponent;

public final class LinkAuthFactoryProvider implements Binding {
    public final PaymentSheetComponent parent;

    public LinkAuthFactoryProvider(PaymentSheetComponent paymentSheetComponent) {
        parent = paymentSheetComponent;
    }

    /**
     * Each get returns a new builder; each of its builds makes a LinkAuthComponent over the parent.
     */
    @Override
    public final Object get() {
        PaymentSheetComponent component = parent.self;
        return (AuthComponent.Builder) () -> new LinkAuthComponent(component);
    }
}
