// Stand-in for the PayPal checkout SDK's event listener (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
