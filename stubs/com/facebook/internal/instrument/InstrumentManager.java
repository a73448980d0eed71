// Stand-in for the Facebook SDK's crash instrumentation, which no registry serves: the stand-in
// reports nothing, so being told whether it is enabled changes nothing.
package com.facebook.internal.instrument;

public final class InstrumentManager {
    public static boolean enabled;

    public static void b(boolean enabled) {
        InstrumentManager.enabled = enabled;
    }
}
