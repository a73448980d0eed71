// Stand-in for the PayPal checkout SDK's intercept-finished listener, which no registry serves: only the member
// the first commit's callback implements.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
