/*
 * Runs one of nine actions on a stored target, chosen by an opcode. The constructor stores both
 * values, and run() switches on the opcode and casts the target to the type that case expects.
 */
package com.amazon.device.ads;

import com.applovin.impl.p9_2;
import com.applovin.impl.te_2;
import com.galvotix.ui.splash.SplashActivity;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.inmobi.ads.controllers.d_2;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.alertview.PayPalAlertToastView;

import org.jsoup.parser.g_2;

import app.schedulers.ApiRequest;

import threading.SchedulerFactory;

public final class k0_2 implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * Target passed to the chosen action; its runtime type must match the opcode's case, or run()
     * throws ClassCastException.
     */
    public final Object c;

    /**
     * Arguments come in target-then-opcode order, the reverse of the field order.
     */
    public k0_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) c);
                return;
            case 1:
                p9_2.h((p9_2) c);
                return;
            case 2:
                ((te_2) c).notifyDataSetChanged();
                return;
            case 3:
                CodelessMatcher.a((CodelessMatcher) c);
                return;
            case 4:
                RenlaRixRewardedAd.f((RenlaRixRewardedAd) c);
                return;
            case 5:
                PaymentButton.e((PaymentButton) c);
                return;
            case 6:
                PayPalAlertToastView.c((PayPalAlertToastView) c);
                return;
            case 7:
                final SplashActivity splashActivity = (SplashActivity) c;
                // Requests status for the current settings id on ApiRequest.background and
                // delivers the result to a g_2 on SchedulerFactory.foreground().
                splashActivity.repository.api.checkStatus(splashActivity.repository.settingsManager.getSettings().id).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new g_2(splashActivity));
                return;
            // Every opcode outside 0 to 7, negatives included, lands here and treats the target as
            // d_2.
            default:
                d_2.C((d_2) c);
                return;
        }
    }
}
