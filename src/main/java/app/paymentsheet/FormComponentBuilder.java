/*
 * Builder for the form component of the main PaymentSheetComponent graph. Its setters store
 * FormArguments and a Boolean Flow, and build() fills a new FormSessionComponent field by field
 * instead of calling a constructor. FormArgumentsBuilder plays the same role for the custom-flow
 * graph but returns a FormSubcomponentImpl.
 */
package app.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import checks.Requirements;
import formcomponents.FormSessionComponent;

public final class FormComponentBuilder implements FormComponentContract.Builder {
    public final PaymentSheetComponent parent;

    public FormArguments formArguments;

    public Flow<Boolean> isFlowing;

    public FormComponentBuilder(PaymentSheetComponent paymentSheetComponent) {
        parent = paymentSheetComponent;
    }

    @Override
    public final FormComponentContract.Builder setFormArguments(FormArguments formArguments) {
        // getClass() on a null argument throws NullPointerException, so nulls are refused at the
        // setter.
        formArguments.getClass();
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponentContract.Builder setFlow(Flow flow) {
        flow.getClass();
        this.isFlowing = flow;
        return this;
    }

    @Override
    public final FormComponentContract build() {
        Requirements.requireSet(FormArguments.class, formArguments);
        Requirements.requireSet(Flow.class, isFlowing);
        FormSessionComponent formComponent = new FormSessionComponent();
        formComponent.parent = parent;
        formComponent.formArguments = formArguments;
        formComponent.flow = isFlowing;
        return formComponent;
    }
}
