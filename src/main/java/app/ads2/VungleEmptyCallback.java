/*
 * Implements both interface methods with empty bodies, so every call on this object does nothing.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.b0_2
{
    @Override
    public final void c(String str) { }
    @Override
    public final void a(VungleException vungleException, String str) { }
}
