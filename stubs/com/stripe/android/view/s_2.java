// Stand-in for a shrunk class of the Stripe Android SDK's views (SDK internals, not served usably by any registry):
// a row that hands its item r to its listener o; only what app.home.ClickDispatcher reads.
package com.stripe.android.view;

public class s_2 {

    public interface Listener {
        void a(Object item);
    }

    public Listener o;
    public Object r;
}
