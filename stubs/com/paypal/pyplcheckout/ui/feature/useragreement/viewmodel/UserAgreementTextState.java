// Stand-in for the PayPal SDK's user agreement text state, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

public class UserAgreementTextState {
}
