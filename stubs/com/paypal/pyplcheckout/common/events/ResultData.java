// Stand-in for the PayPal checkout SDK's event payload (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.common.events;

public class ResultData {
    public final Object value;

    public ResultData(Object value) {
        this.value = value;
    }
}
