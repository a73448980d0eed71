// Stand-in for the SDK's form controller builder binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import di.BindingFactory;
import forms.FormController;

public final class DialogWindowHelper implements BindingFactory<FormController.Builder> {
    @Override
    public FormController.Builder get() {
        return new FormController.Builder();
    }

    public static final class SingletonHolder {
        public static final DialogWindowHelper instance = new DialogWindowHelper();
    }
}
