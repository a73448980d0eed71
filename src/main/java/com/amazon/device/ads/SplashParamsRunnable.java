/*
 * Defers one of eight single-target actions behind one Runnable. The constructor stores a target
 * and an opcode, and run() casts the target to the type that opcode expects and acts on it once.
 * Opcodes 0 through 6 each pick a case and any other value falls to the default. The caller must
 * pair each opcode with a target of the matching type, or run() throws ClassCastException.
 */
package com.amazon.device.ads;

import com.galvotix.ui.splash.SplashActivity;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.inmobi.media.d6_2;
import com.ironsource.ak_2;

import io.sentry.IOptionsObserver;
import io.sentry.SentryOptions;

import observers.ParamsObserver;

import app.schedulers.ApiRequest;

import threading.SchedulerFactory;

public final class SplashParamsRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * The only argument of every case; its runtime type must match the opcode in b.
     */
    public final Object c;

    public SplashParamsRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.h((DtbOmSdkSessionManager) c);
                return;
            case 1:
                CodelessManager.a((String) c);
                return;
            case 2:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) c);
                return;
            case 3:
                ak_2.t((ak_2) c);
                return;
            case 4:
                SentryOptions options = (SentryOptions) c;
                // Copies the options' current release, ProGuard UUID, SDK version, dist,
                // environment and tags to each registered observer; with no observers the loop
                // does nothing.
                for (IOptionsObserver observer : options.getOptionsObservers()) {
                    observer.setRelease(options.getRelease());
                    observer.setProguardUuid(options.getProguardUuid());
                    observer.setSdkVersion(options.getSdkVersion());
                    observer.setDist(options.getDist());
                    observer.setEnvironment(options.getEnvironment());
                    observer.setTags(options.getTags());
                }
                return;
            case 5:
                final SplashActivity splashActivity = (SplashActivity) c;
                // Fetches the params on the background scheduler, then delivers the result on the
                // foreground scheduler to a ParamsObserver bound to the splash activity.
                splashActivity.repository.api.getParams().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new ParamsObserver(splashActivity));
                return;
            case 6:
                com.inmobi.ads.controllers.d_2.z((com.inmobi.ads.controllers.d_2) c);
                return;
            default:
                d6_2.c((d6_2) c);
                return;
        }
    }
}
