// Stand-in for the PayPal checkout SDK's card model, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
}
