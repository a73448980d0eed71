// Stand-in for the PayPal SDK's add-card alert state, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardAlertViewState {
}
