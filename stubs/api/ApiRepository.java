// Stand-in for the SDK's API repository binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package api;

import android.content.Context;
import di.Binding;
import di.BindingFactory;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import logging.DebugLogger;
import provision.InjectableProvider;

public final class ApiRepository implements BindingFactory<ApiRepository.Repository> {
    public final Binding<? extends Context> context;
    public final Binding<String> publishableKey;
    public final Binding<CoroutineContext> workContext;
    public final Binding<Set<String>> productUsage;
    public final AnalyticsRequestBuilder requests;
    public final InjectableProvider<?> executor;
    public final Binding<DebugLogger> logger;

    public ApiRepository(Binding<? extends Context> context, Binding<String> publishableKey,
                         Binding<CoroutineContext> workContext, Binding<Set<String>> productUsage,
                         AnalyticsRequestBuilder requests, InjectableProvider<?> executor,
                         Binding<DebugLogger> logger) {
        this.context = context;
        this.publishableKey = publishableKey;
        this.workContext = workContext;
        this.productUsage = productUsage;
        this.requests = requests;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Unlike a Dagger-generated factory, which gets every provider it holds, get() here leaves
     * requests and executor unused.
     */
    @Override
    public Repository get() {
        return new Repository(context.get(), publishableKey, workContext.get(), productUsage.get(), logger.get());
    }

    public static final class Repository {
        public final Context context;
        public final Binding<String> publishableKey;
        public final CoroutineContext workContext;
        public final Set<String> productUsage;
        public final DebugLogger logger;

        public Repository(Context context, Binding<String> publishableKey, CoroutineContext workContext,
                          Set<String> productUsage, DebugLogger logger) {
            this.context = context;
            this.publishableKey = publishableKey;
            this.workContext = workContext;
            this.productUsage = productUsage;
            this.logger = logger;
        }
    }
}
