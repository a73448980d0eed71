package app.paymentsheet;

import di.Binding;

public final class LinkLauncherSource implements Binding {
    public final PaymentSheetComponent parent;

    public LinkLauncherSource(PaymentSheetComponent paymentSheetComponent) {
        parent = paymentSheetComponent;
    }

    /**
     * Each get returns a new LinkComponentBuilder over the same parent, read through self.
     */
    @Override
    public final Object get() {
        return new LinkComponentBuilder(parent.self);
    }
}
