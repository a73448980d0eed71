// Stand-in for the RenlaRix video player's full-screen bridge, which no registry serves: told
// when the player starts to enter or leave full screen, with what to run once done.
package com.renlarix.videoplayer.controller;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ExternalFullscreenControlBridge {
    void onFullscreenChangeStarted(boolean fullscreen, Function0<Unit> done);
}
