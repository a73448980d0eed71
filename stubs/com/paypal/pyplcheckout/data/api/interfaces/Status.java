// Stand-in for the PayPal checkout SDK's intercept status, which no registry serves: the type alone, as the first
// commit's callback only hands it on.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
