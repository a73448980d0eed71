/*
 * Checks that Gson writes an AppInfo using its serialized field names, leaves out the fields given
 * as null, and that toString starts with the "App(" form.
 */
package com.zenvovel.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

public class AppInfoTest {

    @Test
    public void gsonUsesSerializedNamesAndLeavesOutNullFields() {
        AppInfo info = new AppInfo("com.galvotix", new AppCapabilities(Collections.emptyList()), null,
                Collections.singletonList("INTERNET"), "android", "1.0", null, 7L, "1.7");
        // A plain Gson instance, which leaves null fields out of the JSON unless serializeNulls is
        // set.
        String json = new Gson().toJson(info);
        assertTrue(json.contains("\"appId\":\"com.galvotix\""));
        assertTrue(json.contains("\"versionName\":\"1.7\""));
        assertFalse(json.contains("installer"));
        assertFalse(json.contains("utm"));
        assertTrue(info.toString().startsWith("App(appId=com.galvotix, "));
    }
}
