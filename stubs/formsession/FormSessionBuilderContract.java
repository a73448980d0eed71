// Stand-in for the SDK's form session builder (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package formsession;

import scopes.SessionScope;

public interface FormSessionBuilderContract {
    FormSessionBuilderContract setScope(SessionScope scope);
}
