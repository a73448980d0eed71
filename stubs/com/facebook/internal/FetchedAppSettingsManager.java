// Stand-in for the Facebook SDK's app settings fetcher, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.internal;

public class FetchedAppSettingsManager {

    /** Told when the app settings are in; the stand-in fetches none, so it is never told. */
    public interface FetchedAppSettingsCallback {
    }

    public static void c(FetchedAppSettingsCallback callback) {
    }
}
