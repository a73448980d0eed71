package app.ads2;

import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback of the player's anime list (ClickActionListener): it ignores both events.
 */
public final class VungleClickLoadListener implements com.vungle.warren.b0_2
{
    @Override
    public final void c(String str) { }
    @Override
    public final void a(VungleException vungleException, String str) { }
}
