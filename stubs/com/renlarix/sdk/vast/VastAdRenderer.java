// Stand-in for the RenlaRix SDK's VAST renderer, not served: a full-screen change runs its
// completion at once.
package com.renlarix.sdk.vast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VastAdRenderer {
    public boolean fullscreen;

    public static void d(VastAdRenderer renderer, boolean fullscreen, Function0<Unit> done) {
        renderer.fullscreen = fullscreen;
        done.invoke();
    }
}
