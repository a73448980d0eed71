/*
 * Vungle callback whose two methods ignore the error and id they receive.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class AdEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }
}
