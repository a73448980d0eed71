// Stand-in for the Stripe SDK's JSON model parser contract (not served usably by any registry).
package app.parsers;

import com.stripe.android.core.model.StripeModel;

import org.json.JSONException;
import org.json.JSONObject;

public interface ModelParser {
    StripeModel parse(JSONObject json) throws JSONException;
}
