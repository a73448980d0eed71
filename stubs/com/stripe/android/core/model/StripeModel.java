// Stand-in for the Stripe SDK's model marker type (not served usably by any registry); only what
// app/payments/CustomerParser uses.
package com.stripe.android.core.model;

public interface StripeModel {
}
