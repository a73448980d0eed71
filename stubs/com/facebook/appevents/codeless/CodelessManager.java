// Stand-in for the Facebook SDK's codeless event manager, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.appevents.codeless;

public class CodelessManager {

    public static void a(String appId) {
    }
}
