// Stand-in for the SDK's form controller (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package forms;

public final class FormController {
    private FormController() {
    }

    public static final class Builder {
    }
}
