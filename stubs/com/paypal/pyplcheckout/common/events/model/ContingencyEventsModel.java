// Stand-in for the PayPal checkout SDK's contingency event (not usable from Maven Central); the first
// commit only hands it from an observer to the billing agreements toggle.
package com.paypal.pyplcheckout.common.events.model;

/** A step the buyer must take before checkout goes on. */
public class ContingencyEventsModel {
}
