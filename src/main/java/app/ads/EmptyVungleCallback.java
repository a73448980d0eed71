/*
 * Implements both methods of the Vungle callback interface it declares with empty bodies, so every
 * event passed to it is ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class EmptyVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
