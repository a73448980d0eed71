// Stand-in for the Vungle SDK's load callback (shrunk name com.vungle.warren.b0_2), written from
// the app's callers: c is the ad for the placement loaded, a is the load failed.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void c(String placementId);

    void a(VungleException exception, String placementId);
}
