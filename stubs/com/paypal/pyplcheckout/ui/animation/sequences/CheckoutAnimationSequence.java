// Stand-in for the PayPal SDK's checkout animation sequence, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence {

    public static void a(CheckoutAnimationSequence target) {
    }

    public static void d(CheckoutAnimationSequence target) {
    }

    public static void e(CheckoutAnimationSequence target) {
    }

    public static void f(android.graphics.drawable.AnimatedVectorDrawable drawable, CheckoutAnimationSequence$cycleIV$animatedCallBack$1 callback) {
    }
}
