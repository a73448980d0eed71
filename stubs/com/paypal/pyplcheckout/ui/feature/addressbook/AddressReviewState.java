// Stand-in for the PayPal SDK's new shipping address review state, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
