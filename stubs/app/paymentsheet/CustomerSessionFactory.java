// Stand-in for the SDK's customer session binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package app.paymentsheet;

import android.content.Context;
import com.stripe.android.paymentsheet.PaymentSheet;
import customer.CustomerSession;
import di.Binding;
import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CustomerSessionFactory implements BindingFactory<Function1<PaymentSheet.CustomerConfiguration, CustomerSession>> {
    public final Binding<? extends Context> context;
    public final Binding<CoroutineContext> workContext;

    public CustomerSessionFactory(Binding<? extends Context> context, Binding<CoroutineContext> workContext) {
        this.context = context;
        this.workContext = workContext;
    }

    @Override
    public Function1<PaymentSheet.CustomerConfiguration, CustomerSession> get() {
        return configuration -> new CustomerSession(context.get(), configuration, workContext.get());
    }
}
