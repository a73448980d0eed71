/*
 * Builder for a form component inside the custom-flow graph. It collects FormArguments and a
 * Boolean Flow through chained setters, and build() combines them with the parent
 * PaymentSheetSubcomponent into a FormSubcomponentImpl. FormBuilderProvider creates a fresh
 * builder on each get().
 */
package app.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import checks.Requirements;

public final class FormArgumentsBuilder implements FormComponentContract.Builder {
    public final PaymentSheetSubcomponent parent;

    public FormArguments formArguments;

    public Flow<Boolean> isFlowing;


    public FormArgumentsBuilder(
           PaymentSheetSubcomponent  paymentSheetSubcomponent) {
        this.parent = paymentSheetSubcomponent;
    }

    @Override
    public final FormComponentContract.Builder setFormArguments(FormArguments formArguments) {
        // getClass() throws NullPointerException on null, so each setter rejects null before
        // storing it.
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
        return new FormSubcomponentImpl(parent, formArguments, isFlowing);
    }
}
