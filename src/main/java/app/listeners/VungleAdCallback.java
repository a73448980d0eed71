/*
 * Implements the Vungle callback interface with two empty methods, so anything it is told is
 * ignored.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String string) {
    }

    @Override
    public final void c(String string) {
    }


}
