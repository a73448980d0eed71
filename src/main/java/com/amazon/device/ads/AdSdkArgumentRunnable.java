/*
 * Holds an opcode, a target and an argument, and run() casts the pair to the types the opcode
 * needs before making a single call. Opcodes 0 to 5 each pass the pair to one static method, and
 * any other opcode adds the argument Activity to the collection a held by the target. Nothing is
 * checked at construction, so a target or argument of the wrong type fails with ClassCastException
 * only when run() executes.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;

import com.applovin.impl.gc_2;
import com.applovin.impl.re_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.appodeal.ads.l1_2;
import com.ironsource.ik_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence$cycleIV$animatedCallBack$1;

import org.json.JSONObject;

public final class AdSdkArgumentRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * c is passed first in every call, but for opcode 4 it must be an IronSourceError while d
     * holds the ik_2.
     */
    public final Object c;
    public final Object d;

    /**
     * Any pair of objects is accepted here, and type mismatches only show when run() casts them.
     */
    public AdSdkArgumentRunnable(int opcode, Object target, Object argument) {
        this.b = opcode;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                // Each branch returns straight after its call, so one run() performs exactly one
                // action.
                DTBAdMRAIDBannerController.q((DTBAdMRAIDBannerController) c, (View) d);
                return;
            case 1:
                gc_2.C((AppLovinAdDisplayListener) c, (AppLovinAd) d);
                return;
            case 2:
                re_2.b((re_2) c, (Context) d);
                return;
            case 3:
                l1_2.a((l1_2) c, (JSONObject) d);
                return;
            case 4:
                ik_2.h((IronSourceError) c, (ik_2) d);
                return;
            case 5:
                CheckoutAnimationSequence.f((AnimatedVectorDrawable) c, (CheckoutAnimationSequence$cycleIV$animatedCallBack$1) d);
                return;
            // The default branch casts c to io.sentry.android.core.ActivityFrameMetricsHolder and d to Activity.
            default:
                ((io.sentry.android.core.ActivityFrameMetricsHolder) c).a.add((Activity) d);
                return;
        }
    }
}
