/*
 * Implements both callbacks of a Vungle interface with empty bodies, so every event passed to this
 * object is ignored.
 */
package moviedetails;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }
}
