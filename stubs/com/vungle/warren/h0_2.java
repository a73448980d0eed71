// Stand-in for the Vungle SDK's play callback (shrunk name com.vungle.warren.h0_2), written from
// the app's callers: g is the ad for the placement ended (completed, clicked), a is the play
// failed; the other one-letter methods are the SDK's intermediate play events.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean completed, boolean clicked);

    void h(String placementId);

    void i(String placementId);
}
