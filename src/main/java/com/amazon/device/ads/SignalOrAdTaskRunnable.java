/*
 * Single-target dispatch: opcodes 0 to 4 cast the stored object and pass it to one call, opcode 5
 * invokes it as a Kotlin Function0, and every other opcode marks it as a fired Signal. Because the
 * default catches all remaining opcodes, an unexpected opcode ends in a Signal cast and fails with
 * ClassCastException if the target is anything else.
 */
package com.amazon.device.ads;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.ironsource.xj_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import kotlin.jvm.functions.Function0;

import tracking.Signal;

public final class SignalOrAdTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    public final Object c;

    public SignalOrAdTaskRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.m((DTBAdMRAIDBannerController) c);
                return;
            case 1:
                // For opcode 1 the target is a FlushReason value, passed to AppEventQueue.c as its
                // only argument.
                AppEventQueue.c((FlushReason) c);
                return;
            case 2:
                xj_2.l((xj_2) c);
                return;
            case 3:
                CheckoutAnimationSequence.a((CheckoutAnimationSequence) c);
                return;
            case 4:
                PayPalTopBannerView.b((PayPalTopBannerView) c);
                return;
            case 5:
                ((Function0) c).invoke();
                return;
            default:
                ((Signal) c).fired = true;
                return;
        }
    }
}
