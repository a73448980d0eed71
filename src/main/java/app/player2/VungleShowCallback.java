/*
 * Both callbacks are empty, so any outcome reported to this object is dropped.
 */
package app.player2;

import com.vungle.warren.error.VungleException;

public final class VungleShowCallback implements com.vungle.warren.b0_2{
    @Override
    public void a(VungleException e, String s) {


    }

    @Override
    public void c(String s) {

    }
}
