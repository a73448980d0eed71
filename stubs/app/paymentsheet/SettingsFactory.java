// Stand-in for the SDK's PaymentConfiguration binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import android.content.Context;
import com.stripe.android.PaymentConfiguration;
import di.Binding;
import di.BindingFactory;

public final class SettingsFactory implements BindingFactory<PaymentConfiguration> {
    public final Binding<? extends Context> context;
    public final int kind;

    public SettingsFactory(Binding<? extends Context> context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public PaymentConfiguration get() {
        return PaymentConfiguration.getInstance();
    }
}
