// Stand-in for the Stripe SDK's customer source parser (not served usably by any registry).
package app.payments;

import app.json.JsonUtils;
import app.model.SourceTokenization;

import com.stripe.android.model.CustomerPaymentSource;

import org.json.JSONObject;

public final class PaymentSourceParser {
    /** A card or source entry of a customer's list; null for any other kind of object. */
    public CustomerPaymentSource parseSource(JSONObject json) {
        String type = JsonUtils.optString("object", json);
        if (!"card".equals(type) && !"source".equals(type)) {
            return null;
        }
        JSONObject card = "card".equals(type) ? json : json.optJSONObject("card");
        SourceTokenization tokenization = card == null ? null
                : SourceTokenization.fromCode(JsonUtils.optString("tokenization_method", card));
        return new CustomerPaymentSource(JsonUtils.optString("id", json), type, tokenization);
    }
}
