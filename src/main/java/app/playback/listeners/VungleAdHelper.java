/*
 * Implements the Vungle library's b0_2 interface with empty bodies for both callbacks, so neither
 * has any effect.
 */
package app.playback.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdHelper implements com.vungle.warren.b0_2 {

    @Override
    public final void c(String p) {
    }

    @Override
    public final void a(VungleException p, String p2) {
    }
}
