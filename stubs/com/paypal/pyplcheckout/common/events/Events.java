// Stand-in for the PayPal checkout SDK's event bus, which no registry serves: the type alone, as the first
// commit's callback only hands it on.
package com.paypal.pyplcheckout.common.events;

public class Events {
}
