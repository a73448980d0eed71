/*
 * Single-target dispatch with twelve branches: opcodes 0 to 10 each cast the stored object and
 * hand it to one call, and every other opcode goes to m1_2.f. Because each case returns, one run()
 * makes exactly one call. Opcode 9 is the only branch whose target is a plain Android View.
 */
package com.amazon.device.ads;

import android.view.View;

import com.applovin.impl.r0_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.vm_2;
import com.applovin.impl.yp_2;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.m1_2;
import com.renlarix.sdk.RenlaRixInterstitialAd;

import org.bidon.sdk.ads.banner.render.AdRendererImpl;

public final class MraidControllerTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * The runtime type of c must match the branch the opcode selects; opcode 5, for example, needs
     * a yp_2.b_2 and not a yp_2.
     */
    public final Object c;

    public MraidControllerTaskRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DTBAdMRAIDController.a((DTBAdMRAIDController) c);
                return;
            case 1:
                r0_2.N((r0_2) c);
                return;
            case 2:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) c);
                return;
            case 3:
                sg_2.j((sg_2) c);
                return;
            case 4:
                vm_2.e((vm_2) c);
                return;
            case 5:
                // The cast is to the nested type yp_2.b_2 while the method belongs to yp_2, so the
                // target must be the nested object.
                yp_2.g((yp_2.b_2) c);
                return;
            case 6:
                com.appodeal.ads.s_2.d_2.a((com.appodeal.ads.s_2.d_2) c);
                return;
            case 7:
                CriteoNativeLoader.b((CriteoNativeLoader) c);
                return;
            case 8:
                RenlaRixInterstitialAd.c((RenlaRixInterstitialAd) c);
                return;
            case 9:
                // The View goes to a static helper of AdRendererImpl, so no renderer instance is
                // needed.
                AdRendererImpl.b((View) c);
                return;
            case 10:
                // This a_2 is the imported com.inmobi.ads.controllers.a_2.
                a_2.d((a_2) c);
                return;
            default:
                m1_2.f((m1_2) c);
                return;
        }
    }
}
