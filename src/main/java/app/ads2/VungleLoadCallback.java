/*
 * Both interface methods have empty bodies, so no call on this object has any effect.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2
{
    @Override
    public final void c(String str) { }
    @Override
    public final void a(VungleException vungleException, String str) { }
}
