// Stand-in for the PayPal SDK's add-card navigation event, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
