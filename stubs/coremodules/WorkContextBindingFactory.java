// Stand-in for the SDK's background work context binding (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package coremodules;

import di.BindingFactory;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class WorkContextBindingFactory implements BindingFactory<CoroutineContext> {
    public final WorkContextModule module;
    public final int kind;

    public WorkContextBindingFactory(WorkContextModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public CoroutineContext get() {
        return Dispatchers.getIO();
    }
}
