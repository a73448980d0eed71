// Stand-in for the shrunk Stripe PaymentSheet type that AppearanceListener hands a PaymentSheet
// appearance to (no member of it is called); not served usably by any registry.
package dm;

public final class l_2 {
}
