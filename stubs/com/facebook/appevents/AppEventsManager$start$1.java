// Stand-in for the Facebook SDK's app-events start callback (a shrunk internal), which no registry serves:
// it records whether app events were enabled.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {

    public static boolean enabled;

    public static void a(boolean enabled) {
        AppEventsManager$start$1.enabled = enabled;
    }

    public static void b(boolean enabled) {
        a(enabled);
    }

    public static void d(boolean enabled) {
        a(enabled);
    }

    public static void e(boolean enabled) {
        a(enabled);
    }

    public static void h(boolean enabled) {
        a(enabled);
    }
}
