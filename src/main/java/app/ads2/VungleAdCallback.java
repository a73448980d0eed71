/*
 * Gives empty bodies for both callbacks of a Vungle SDK interface, so each event it receives is
 * ignored.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {

   @Override
   public void a(VungleException exception, String placementId) {
   }

   @Override
   public void c(String placementId) {
   }
}
