// Stand-in for the SDK's address element event reporting (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package addressreporting;

public interface AddressReporting {
}
