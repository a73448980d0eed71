// Stand-in for the PayPal SDK's 3-D Secure top banner state, which no registry serves.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
