// Stand-in for the SDK's form session coroutine scope (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package scopes;

import kotlinx.coroutines.CoroutineScope;

public interface SessionScope extends CoroutineScope {
}
