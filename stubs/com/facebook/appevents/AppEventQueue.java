// Stand-in for the Facebook SDK's app event queue, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.appevents;

public class AppEventQueue {

    public static void c(FlushReason reason) {
    }

    public static void d(AccessTokenAppIdPair pair, SessionEventsState state) {
    }
}
