// Stand-ins for the Stripe SDK's customer models (not served usably by any registry); only what
// app/payments/CustomerParser builds and reads.
package com.stripe.android.model

import app.model.SourceTokenization
import com.stripe.android.core.model.StripeModel

data class Address(
    val city: String? = null,
    val country: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null,
    val state: String? = null
) : StripeModel

data class ShippingInformation(
    val address: Address? = null,
    val name: String? = null,
    val phone: String? = null
) : StripeModel

/** A card or source saved on a customer; tokenization tells Apple Pay and Google Pay ones apart. */
data class CustomerPaymentSource(
    val id: String?,
    val type: String,
    val tokenization: SourceTokenization?
) : StripeModel {
    fun q(): SourceTokenization? = tokenization
}

data class Customer(
    val id: String?,
    val defaultSource: String?,
    val shippingInformation: ShippingInformation?,
    val sources: List<CustomerPaymentSource>,
    val hasMore: Boolean,
    val totalCount: Int?,
    val url: String?,
    val description: String?,
    val email: String?,
    val liveMode: Boolean
) : StripeModel
