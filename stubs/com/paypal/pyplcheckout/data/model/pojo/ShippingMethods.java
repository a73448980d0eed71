// Stand-in for the PayPal checkout SDK's shipping methods model (not usable from Maven Central); the first
// commit only hands it from an observer to the shipping methods view.
package com.paypal.pyplcheckout.data.model.pojo;

/** The shipping methods the merchant offers. */
public class ShippingMethods {
}
