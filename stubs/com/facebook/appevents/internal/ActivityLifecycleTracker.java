// Stand-in for the Facebook SDK's activity lifecycle tracker, which no registry serves: only the
// feature callback this app calls; it records whether tracking was enabled.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {

    public static boolean enabled;

    public static void d(boolean enabled) {
        ActivityLifecycleTracker.enabled = enabled;
    }
}
