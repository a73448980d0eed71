/*
 * Single-target dispatch keyed on b_5: opcodes 0 to 4 and 6 hand the cast target to one call, any
 * other opcode goes to d_2.A, and opcode 5 fades out the overlay of a FadeController. The fade
 * runs from fully opaque to fully transparent, and a FadeOutListener built on the same controller
 * is attached to the animation.
 */
package com.amazon.device.ads;

import android.view.animation.AlphaAnimation;

import com.applovin.impl.pb_2;
import com.inmobi.ads.controllers.d_2;
import com.ironsource.at_2;
import com.ironsource.kq_2$b;
import com.ironsource.zp_2;
import com.renlarix.sdk.internal.AdRefresher;

import fade.FadeController;
import fade.FadeOutListener;

import views.ViewCleaner;

public final class OverlayFadeOutRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b_5;
    public final Object c;

    public OverlayFadeOutRunnable(Object target, int opcode) {
        this.b_5 = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b_5) {
            case 0:
                DtbOmSdkSessionManager.b((DtbOmSdkSessionManager) c);
                return;
            case 1:
                // The target for opcode 1 is a com.applovin.impl.sdk.j_2 even though the call is
                // made on pb_2.
                pb_2.c((com.applovin.impl.sdk.j_2) c);
                return;
            case 2:
                at_2.i((at_2) c);
                return;
            case 3:
                // kq_2$b.c takes a zp_2, so opcode 3 expects a zp_2 target.
                kq_2$b.c((zp_2) c);
                return;
            case 4:
                AdRefresher.a((AdRefresher) c);
                return;
            case 5:
                FadeController fadeController = (FadeController) c;
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                // With fillAfter left unset, the overlay's own alpha is restored once the 500 ms
                // animation ends, so the overlay shows again unless something else hides it.
                alphaAnimation.setDuration(500L);
                fadeController.binding.overlay.startAnimation(alphaAnimation);
                // FadeOutListener gets the controller, so its callbacks can reach the same binding
                // whose overlay is fading.
                alphaAnimation.setAnimationListener(new FadeOutListener(fadeController));
                return;
            case 6:
                ViewCleaner.clear((ViewCleaner) c);
                return;
            default:
                d_2.A((d_2) c);
                return;
        }
    }
}
