/*
 * Turns a Stripe customer JSON object into a Customer model, returning null when its object field
 * is anything but "customer". Shipping details and their address are read only when present.
 * Sources are read only when the sources object is itself a list. Each entry goes through one
 * PaymentSourceParser, and entries it cannot parse are dropped. Without such a list the customer
 * gets an empty source list, no count or url, and hasMore false.
 */
package app.payments

import androidx.datastore.preferences.protobuf.u0_2
import app.json.JsonUtils
import app.model.SourceTokenization
import app.parsers.ModelParser
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.Address
import com.stripe.android.model.Customer
import com.stripe.android.model.CustomerPaymentSource
import com.stripe.android.model.ShippingInformation
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CustomerParser : ModelParser {

    /**
     * Created once with the parser and reused for every source entry of every parse call.
     */
    val sourceParser = PaymentSourceParser()

    @Throws(JSONException::class)
    override fun parse(json: JSONObject): StripeModel? {
        // A payload of any other object type yields null instead of an exception.
        return if ("customer" != JsonUtils.optString(
                "object",
                json
            )
        ) {
            null
        } else {
            val id = JsonUtils.optString("id", json)
            val defaultSource = JsonUtils.optString("default_source", json)
            val shipping = json.optJSONObject("shipping")
            // Shipping is null only when the shipping object is absent; a shipping object without
            // an address still gives ShippingInformation with a null address.
            val shippingInformation = if (shipping != null) {
                val address = shipping.optJSONObject("address")
                val shippingAddress = if (address != null) {
                    val city = JsonUtils.optString("city", address)
                    val country = JsonUtils.optString("country", address)
                    val line1 = JsonUtils.optString("line1", address)
                    val line2 = JsonUtils.optString("line2", address)
                    val postalCode = JsonUtils.optString("postal_code", address)
                    val state = JsonUtils.optString("state", address)
                    Address(
                        city = city,
                        country = country,
                        line1 = line1,
                        line2 = line2,
                        postalCode = postalCode,
                        state = state
                    )
                } else null
                val name = JsonUtils.optString("name", shipping)
                val phone = JsonUtils.optString("phone", shipping)
                ShippingInformation(
                    address = shippingAddress,
                    name = name,
                    phone = phone
                )
            } else null
            val sourcesValue = json.optJSONObject("sources")
            val hasMore: Boolean
            val totalCount: Int?
            val url: String?
            val data: List<CustomerPaymentSource>
            if (sourcesValue != null && "list" == JsonUtils.optString("object", sourcesValue)) {
                // hasMore is true only when the u0_2.j check passes and has_more is true; a
                // missing has_more defaults to false.
                hasMore = u0_2.j(sourcesValue, "jsonObject", "has_more", "fieldName", "has_more") &&
                    sourcesValue.optBoolean("has_more", false)
                // totalCount is null when the u0_2.j check fails; otherwise optInt is used, which
                // gives 0 for a missing or non-numeric value.
                totalCount = if (u0_2.j(sourcesValue, "jsonObject", "total_count", "fieldName", "total_count"))
                    sourcesValue.optInt("total_count") else null
                url = JsonUtils.optString("url", sourcesValue)
                // Apple Pay sources are left out of the customer's list
                data = run {
                    // A missing data array counts as empty; getJSONObject throws JSONException for
                    // an element that is not an object, which parse declares.
                    val list = sourcesValue.optJSONArray("data") ?: JSONArray()
                    (0 until list.length()).map { list.getJSONObject(it) }
                }.mapNotNull {
                    // Null results are dropped before the Apple Pay filter, so three entries with
                    // one unparsable and one Apple Pay give a list of one.
                    sourceParser.run { parseSource(it) }
                }.filter { it.q() != SourceTokenization.ApplePay }
            } else {
                data = emptyList()
                totalCount = null
                url = null
                hasMore = false
            }
            // Arguments are positional, so their order must follow Customer's constructor;
            // livemode falls back to false when missing.
            Customer(
                id,
                defaultSource,
                shippingInformation,
                data,
                hasMore,
                totalCount,
                url,
                JsonUtils.optString("description", json),
                JsonUtils.optString("email", json),
                json.optBoolean("livemode", false)
            )
        }
    }
}
