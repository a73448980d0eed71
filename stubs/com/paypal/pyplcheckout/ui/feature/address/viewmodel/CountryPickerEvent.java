// Stand-in for the PayPal SDK's country picker event, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerEvent {
}
