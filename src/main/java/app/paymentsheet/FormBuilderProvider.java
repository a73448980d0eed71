/*
 * Binding whose get() returns a new FormArgumentsBuilder for the owning PaymentSheetSubcomponent
 * on every call. parent.self is the same object as parent.
 */
package app.paymentsheet;

import di.Binding;

public final class FormBuilderProvider implements Binding {
    public final PaymentSheetSubcomponent parent;

    public FormBuilderProvider(PaymentSheetSubcomponent paymentSheetSubcomponent) {
        parent = paymentSheetSubcomponent;
    }

    @Override
    public final Object get() {
        return new FormArgumentsBuilder(parent.self);
    }
}
