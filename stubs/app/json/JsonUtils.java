// Stand-in for the Stripe SDK's JSON helpers (not served usably by any registry).
package app.json;

import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The field's string value, or null when it is missing, JSON null, "null" or empty. */
    public static String optString(String fieldName, JSONObject json) {
        if (json == null || !json.has(fieldName) || json.isNull(fieldName)) {
            return null;
        }
        String value = json.optString(fieldName);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
