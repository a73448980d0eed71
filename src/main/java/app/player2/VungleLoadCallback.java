/*
 * Both callbacks are empty, so load results and errors are ignored.
 */
package app.player2;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }
}
