/*
 * Single-target dispatch: opcodes 0 to 7 cast the stored object and pass it to one call, opcode 8
 * invokes it as a Kotlin Function0, opcode 9 acquires a Session, and any other opcode goes to
 * k6_2.b. Acquiring marks the session at most once and raises its RefCounter's count under the
 * counter's lock. onActive is called only when the count moves from 0 to 1, so sessions sharing
 * one counter activate it a single time.
 */
package com.amazon.device.ads;

import com.applovin.impl.rk_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.inmobi.media.k6_2;
import com.ironsource.ik_2;
import com.ironsource.oh_2;
import com.ironsource.xj_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;

import kotlin.jvm.functions.Function0;

import tracking.RefCounter;
import tracking.Session;

public final class SessionAcquireRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    public final Object c;

    public SessionAcquireRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) c);
                return;
            case 1:
                rk_2.a((rk_2) c);
                return;
            case 2:
                sg_2.p((sg_2) c);
                return;
            case 3:
                v9_2.G((v9_2) c);
                return;
            case 4:
                ik_2.p((ik_2) c);
                return;
            case 5:
                oh_2.h((oh_2) c);
                return;
            case 6:
                xj_2.k((xj_2) c);
                return;
            case 7:
                CheckoutAnimationSequence.d((CheckoutAnimationSequence) c);
                return;
            case 8:
                ((Function0) c).invoke();
                return;
            case 9:
                Session session = (Session) c;
                // The acquired flag turns a repeated run on the same Session into a no-op, so one
                // session adds at most one reference.
                if (!session.acquired) {
                    session.acquired = true;
                    RefCounter refCounter = session.counter;
                    // Locking on the counter itself serialises increments from every session
                    // sharing it. For example, with count 0, session A raises it to 1 and fires
                    // onActive, then session B raises it to 2 with no call.
                    synchronized (refCounter) {
                        // Activate only on the first reference.
                        if (++refCounter.count == 1) {
                            // onActive runs while the lock is held, so other acquisitions on this
                            // counter wait until it returns.
                            refCounter.onActive();
                        }
                    }
                    return;
                }
                return;
            default:
                k6_2.b((k6_2) c);
                return;
        }
    }
}
