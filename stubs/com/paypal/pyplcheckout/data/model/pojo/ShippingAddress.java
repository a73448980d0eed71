// Stand-in for the PayPal checkout SDK's shipping address model (not usable from Maven Central); the
// first commit only hands it from an observer to the shipping views.
package com.paypal.pyplcheckout.data.model.pojo;

/** A buyer's shipping address, as one line. */
public class ShippingAddress {
    public final String fullAddress;

    public ShippingAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
