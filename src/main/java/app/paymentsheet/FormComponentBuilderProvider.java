/*
 * DI binding whose get builds a new FormComponentBuilder over the parent component's self
 * reference on each call.
 */
package app.paymentsheet;

import di.Binding;

public final class FormComponentBuilderProvider implements Binding {
    public final PaymentSheetComponent parent;

    public FormComponentBuilderProvider(PaymentSheetComponent paymentSheetComponent) {
        parent = paymentSheetComponent;
    }

    @Override
    public final Object get() {
        return new FormComponentBuilder(parent.self);
    }
}
