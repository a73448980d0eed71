/*
 * Single-target dispatch: it stores an opcode and one object, and run() casts the object to the
 * type the opcode names and passes it to one call. Opcode 7 treats the object as a Kotlin
 * Function0 and invokes it, and any opcode other than 0 to 7 goes to k6_2.c. A mismatched target
 * shows up as ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import com.applovin.impl.adview.a_2;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.inmobi.media.k6_2;
import com.ironsource.ik_2;
import com.ironsource.oh_2;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

import kotlin.jvm.functions.Function0;

public final class BannerAdTaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    public final Object c;

    /**
     * The target comes first and the opcode second, unlike AdSdkArgumentRunnable, which takes its
     * opcode first.
     */
    public BannerAdTaskRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) c);
                return;
            case 1:
                a_2.v((a_2) c);
                return;
            case 2:
                // Here the target is a String, handed straight to AnalyticsUserIDStore.b.
                AnalyticsUserIDStore.b((String) c);
                return;
            case 3:
                ik_2.f((ik_2) c);
                return;
            case 4:
                oh_2.g((oh_2) c);
                return;
            case 5:
                RenlaRixBannerAd.e((RenlaRixBannerAd) c);
                return;
            case 6:
                CheckoutAnimationSequence.e((CheckoutAnimationSequence) c);
                return;
            case 7:
                ((Function0) c).invoke();
                return;
            default:
                k6_2.c((k6_2) c);
                return;
        }
    }
}
