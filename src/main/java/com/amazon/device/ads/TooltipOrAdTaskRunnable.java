/*
 * Defers one of seven single-target actions. The constructor stores a target and an opcode, and
 * run() casts the target to the type that opcode expects and passes it to one static method.
 */
package com.amazon.device.ads;

import com.applovin.impl.kb_2;
import com.applovin.impl.yp_2;
import com.facebook.login.widget.ToolTipPopup;
import com.inmobi.media.m1_2;
import com.ironsource.pc;
import com.ironsource.qk_2;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;

public final class TooltipOrAdTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * Target for the chosen case; opcodes 0 to 5 select a case and any other value reaches the
     * default.
     */
    public final Object c;

    public TooltipOrAdTaskRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DTBAdMRAIDController.c((DTBAdMRAIDController) c);
                return;
            case 1:
                kb_2.a((kb_2) c);
                return;
            case 2:
                yp_2.h((yp_2.b_2) c);
                return;
            case 3:
                ToolTipPopup.b((ToolTipPopup) c);
                return;
            case 4:
                pc.M((pc) c);
                return;
            case 5:
                // The target is cast to qk_2, a type other than the loader class whose method
                // receives it.
                InterstitialAdLoader.b((qk_2) c);
                return;
            default:
                m1_2.g((m1_2) c);
                return;
        }
    }
}
