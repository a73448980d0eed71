// Stand-in for the Facebook SDK's analytics user id store, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.appevents;

public class AnalyticsUserIDStore {

    public static void b(String userId) {
    }
}
