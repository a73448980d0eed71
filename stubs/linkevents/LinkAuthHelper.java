// Stand-in for the SDK's Link sign-in helper (Stripe PaymentSheet SDK internals, not served usably by any registry);
// only what the library-internal graphs in app/paymentsheet call.
package linkevents;

public final class LinkAuthHelper {
    public final LinkEventSink events;

    public LinkAuthHelper(LinkEventSink events) {
        this.events = events;
    }
}
