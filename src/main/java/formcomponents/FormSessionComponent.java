/*
 * Builds a payment form's state from the parent component. createForm reads resourceRepository,
 * workContext and uiHelper through their providers, so parent, formArguments and flow must be set
 * before it is called.
 */
package formcomponents;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import app.paymentsheet.FormComponentContract;
import app.paymentsheet.PaymentSheetComponent;
import formhelpers.FormDefaults;
import formui.FormState;

/**
 * Form graph over PaymentSheetComponent; FormComponentBuilder fills its fields after construction.
 * FormSubcomponentImpl is the custom-flow counterpart.
 */
public final class FormSessionComponent implements FormComponentContract {
    public PaymentSheetComponent parent;

    public FormArguments formArguments;

    public Flow<Boolean> flow;

    @Override
    public final FormState createForm() {
        // Each call asks the providers again and creates a new FormDefaults and FormState.
        FormDefaults formDefaults = new FormDefaults(parent.resourceRepository.get(), parent.workContext.get());
        return new FormState(parent.application, formArguments, parent.uiHelper.get(), formDefaults, flow);
    }
}
