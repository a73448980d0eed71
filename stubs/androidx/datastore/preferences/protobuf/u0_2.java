// Stand-in under its shrunk name for the Stripe SDK's JSON field check merged with Kotlin's
// parameter checks (not served usably by any registry); hands on to kotlin and org.json.
package androidx.datastore.preferences.protobuf;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class u0_2 {
    private u0_2() {
    }

    /** Whether the JSON object has the field; both named arguments must be non-null. */
    public static boolean j(Object jsonObject, String jsonObjectName, Object fieldName, String fieldNameName,
                            String field) {
        Intrinsics.checkNotNullParameter(jsonObject, jsonObjectName);
        Intrinsics.checkNotNullParameter(fieldName, fieldNameName);
        return ((JSONObject) jsonObject).has(field);
    }
}
