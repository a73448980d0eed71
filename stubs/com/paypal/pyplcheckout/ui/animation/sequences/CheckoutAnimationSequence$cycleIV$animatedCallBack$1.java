// Stand-in for the PayPal SDK's checkout animation callback, which no registry serves: only the type this app names.
package com.paypal.pyplcheckout.ui.animation.sequences;

public class CheckoutAnimationSequence$cycleIV$animatedCallBack$1 {
}
