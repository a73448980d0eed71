package app.paymentsheet;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import kotlinx.coroutines.flow.Flow;

import formui.FormState;

/**
 * A payment form graph: builds the form state from its arguments.
 */
public interface FormComponentContract {
    FormState createForm();

    interface Builder {
        Builder setFormArguments(FormArguments formArguments);

        Builder setFlow(Flow flow);

        FormComponentContract build();
    }
}
