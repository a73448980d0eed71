// Stand-in for the SDK's analytics request factory binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package api;

import android.content.Context;
import di.Binding;
import di.BindingFactory;
import java.util.Set;

public final class AnalyticsRequestBuilder implements BindingFactory<AnalyticsRequestBuilder.Requests> {
    public final Binding<? extends Context> context;
    public final Binding<String> publishableKey;
    public final Binding<Set<String>> productUsage;

    public AnalyticsRequestBuilder(Binding<? extends Context> context, Binding<String> publishableKey,
                                   Binding<Set<String>> productUsage) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.productUsage = productUsage;
    }

    @Override
    public Requests get() {
        return new Requests(context.get(), publishableKey, productUsage.get());
    }

    public static final class Requests {
        public final Context context;
        public final Binding<String> publishableKey;
        public final Set<String> productUsage;

        public Requests(Context context, Binding<String> publishableKey, Set<String> productUsage) {
            this.context = context;
            this.publishableKey = publishableKey;
            this.productUsage = productUsage;
        }
    }
}
