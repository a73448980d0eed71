// Stand-in for the SDK's payment form state (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package formui;

import android.content.Context;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import formhelpers.FormDefaults;
import kotlinx.coroutines.flow.Flow;
import resourcerepo.ResourceRepository;

public final class FormState {
    public final Context context;
    public final FormArguments formArguments;
    public final ResourceRepository resources;
    public final FormDefaults defaults;
    public final Flow<Boolean> processing;

    public FormState(Context context, FormArguments formArguments, ResourceRepository resources, FormDefaults defaults, Flow<Boolean> processing) {
        this.context = context;
        this.formArguments = formArguments;
        this.resources = resources;
        this.defaults = defaults;
        this.processing = processing;
    }
}
