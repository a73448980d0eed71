// Stand-in for a Stripe 3-D Secure 2 SDK internal under a shrunk name (not served usably by any registry): the
// listener type the first commit's dispatcher implements, whose members no line here calls.
package com.stripe.android.stripe3ds2.views;

public final class e_2 {

    private e_2() {
    }

    public interface a_2 {
    }
}
