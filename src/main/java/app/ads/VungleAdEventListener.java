/*
 * Implements a Vungle SDK callback interface with empty handlers, so every event it receives is
 * ignored.
 */
package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdEventListener implements b0_2 {

    @Override
    public void a(VungleException exception, String placementId) {

    }

    @Override
    public void c(String placementId) {
    }
}
