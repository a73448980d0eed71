/*
 * Form component for the custom-flow graph. createForm() builds a FormState from the application
 * context, the stored FormArguments and Boolean Flow, and dependencies pulled from the parent
 * PaymentSheetSubcomponent. Each call reads the parent's bindings again and constructs a new
 * FormDefaults and FormState.
 */
package app.paymentsheet;

import android.content.Context;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import formhelpers.FormDefaults;
import formui.FormState;
import resourcerepo.ResourceRepository;

public final class FormSubcomponentImpl implements FormComponentContract {
    public final PaymentSheetSubcomponent parent;

    public final FormArguments formArguments;

    public final Flow<Boolean> isFlowing;

    public FormSubcomponentImpl(PaymentSheetSubcomponent paymentSheetSubcomponent,
                                FormArguments formArguments, Flow flow) {
        parent = paymentSheetSubcomponent;
        this.formArguments = formArguments;
        this.isFlowing = flow;
    }

    @Override
    public final FormState createForm() {
        Context context = parent.context;
        ResourceRepository helper = parent.stateProvider.get();
        // FormDefaults takes the value of the Resources binding and the work context, both from
        // the same parent graph as the resource repository read on the line above.
        FormDefaults formDefaults = new FormDefaults(parent.resourceSource.get(), parent.workContext.get());
        Flow<Boolean> isFlowing = this.isFlowing;
        FormArguments formArguments = this.formArguments;
        return new FormState(context, formArguments, helper, formDefaults, isFlowing);
    }
}
