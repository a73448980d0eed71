// Stand-in for the RenlaRix video player's full-screen bridge, not served.
package com.renlarix.videoplayer.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExternalFullscreenControlBridge {
    void onFullscreenChangeStarted(boolean fullscreen, Function0<Unit> function);
}
