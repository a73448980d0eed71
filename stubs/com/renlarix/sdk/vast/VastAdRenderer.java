// Stand-in for the RenlaRix SDK's VAST ad renderer in its shrunk form, which no registry serves:
// a full-screen change it is told of is done at once, as a stand-in draws nothing.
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
