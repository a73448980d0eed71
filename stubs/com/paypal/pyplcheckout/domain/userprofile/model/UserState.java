// Stand-in for the PayPal checkout SDK's user state model, which no registry serves: the type alone, as the
// first commit's observer only hands it on.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
