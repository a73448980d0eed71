// Stand-in for PayPal checkout's instrumentation constants (the checkout SDK is stood in for here):
// only the type that the app's dispatchers cast to.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {

    public enum TransitionName {
    }

    public enum EventCode {
    }
}
