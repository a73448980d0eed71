// Stand-in for the PayPal checkout SDK's transaction details model, which no registry serves: the type alone, as
// the first commit's observer only hands it on.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
