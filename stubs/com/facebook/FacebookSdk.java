// Stand-in for the Facebook SDK's entry point, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook;

public class FacebookSdk {

    public static void i(android.content.Context context, String applicationId) {
    }
}
