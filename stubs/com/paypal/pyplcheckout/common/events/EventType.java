// Stand-in for the PayPal checkout SDK's event type (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.common.events;

public final class EventType {
    public final String name;

    public EventType(String name) {
        this.name = name;
    }
}
