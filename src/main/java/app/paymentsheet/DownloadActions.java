package app.paymentsheet;

import di.Binding;

public final class DownloadActions implements Binding {
    public final PaymentSheetSubcomponent parent;

    public DownloadActions(PaymentSheetSubcomponent paymentSheetSubcomponent) {
        parent = paymentSheetSubcomponent;
    }

    /**
     * Each get returns a new LinkSubcomponentBuilder over the same parent, read through self.
     */
    @Override
    public final Object get() {
        return new LinkSubcomponentBuilder(parent.self);
    }
}
