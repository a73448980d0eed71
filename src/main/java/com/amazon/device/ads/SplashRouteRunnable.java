/*
 * Runs one of eight deferred actions, chosen by an opcode, on a stored target. The largest, the
 * default branch, sends a splash screen to its next activity. Without intent data it checks a
 * first_install preference, registers the install once, and opens a setup, login or base screen
 * depending on the launch mode. With a deep link it opens the details screen that matches the
 * path, on top of that screen's parent stack.
 */
package com.amazon.device.ads;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.media.net.CastHelper;

import callbacks.EmptyObserver;

import com.applovin.impl.f5_2;
import com.applovin.impl.mediation.ads.d_2;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.login.LoginActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.splash.ConfiigurationFirstLaunch;
import com.galvotix.ui.splash.SplashActivity;
import com.galvotix.ui.streaming.StreamingetailsActivity;
import com.ironsource.kt_2;
import com.renlarix.sdk.internal.IntervalTaskRunner;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Objects;

import links.LinkDefaults;

import app.schedulers.ApiRequest;

import app.util.NaturalOrderString;

import threading.SchedulerFactory;

import common.AppConfig;

public final class SplashRouteRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    /**
     * The target handed to the chosen case; its type must match b or the cast in run() fails.
     */
    public final Object c;

    public SplashRouteRunnable(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (b) {
            case 0:
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) c);
                return;
            case 1:
                f5_2.c((Context) c);
                return;
            case 2:
                View view = (View) c;
                // Focus is requested at once, and the follow-up runnable is posted to the view's
                // message queue so it runs later.
                view.requestFocus();
                view.post(new d_2(view, 2));
                return;
            case 3:
                kt_2.f((kt_2) c);
                return;
            case 4:
                IntervalTaskRunner.a((IntervalTaskRunner) c);
                return;
            case 5:
                BannerView.a((BannerView) c);
                return;
            case 6:
                ArrayList<NaturalOrderString> arrayList = new ArrayList<>();
                NaturalOrderString naturalOrderString = new NaturalOrderString();
                naturalOrderString.value = "Normal";
                naturalOrderString.label = LinkDefaults.DEFAULT_LINK;
                arrayList.add(naturalOrderString);
                // One entry was just added, so isEmpty is false and the callback receives the
                // Normal quality with false as its second argument.
                boolean isEmpty = arrayList.isEmpty();
                CastHelper.CastCallback castCallback = (CastHelper.CastCallback) c;
                if (isEmpty) {
                    castCallback.onError();
                    return;
                } else {
                    castCallback.onQualitiesLoaded(arrayList, false);
                    return;
                }
            default:
                int launchCount = SplashActivity.launchCount;
                SplashActivity splashActivity = (SplashActivity) c;
                Uri data = splashActivity.getIntent().getData();
                if (data == null) {
                    boolean z = splashActivity.preferences.getBoolean("first_install", false);
                    Class<BaseActivity> cls = BaseActivity.class;
                    if (!z) {
                        splashActivity.editor = splashActivity.preferences.edit();
                        // The flag is written before any navigation, so a later launch takes the
                        // returning-user branch.
                        splashActivity.editor.putBoolean("first_install", true);
                        splashActivity.editor.apply();
                        // The install registration result is discarded by an EmptyObserver.
                        splashActivity.repository.api.registerInstall().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new EmptyObserver());
                        // Launch mode 1 goes straight to BaseActivity; any other value, for
                        // example 0, opens the first-launch configuration screen.
                        splashActivity.startActivity(new Intent(splashActivity, splashActivity.settingsManager.getSettings().getLaunchMode() != 1 ? ConfiigurationFirstLaunch.class : cls));
                        splashActivity.finish();
                        return;
                    }
                    String baseUrl = AppConfig.BASE_URL;
                    // A returning user gets a 3000 ms splash delay. Launch mode 1 then opens
                    // BaseActivity and any other mode opens the login screen.
                    splashActivity.splashDelay = 3000L;
                    splashActivity.startActivity(new Intent(splashActivity, splashActivity.settingsManager.getSettings().getLaunchMode() != 1 ? LoginActivity.class : cls));
                    splashActivity.finish();
                    return;
                }
                String path = data.getPath();
                if (path == null) {
                    // A URI with no path starts nothing and leaves the splash activity unfinished.
                    return;
                }
                Media media = new Media();
                String lastPathSegment = data.getLastPathSegment();
                // A path with no segments, such as "/", gives a null last segment and is ignored.
                if (lastPathSegment == null) {
                    return;
                }
                media.setId(lastPathSegment);
                // Deep link path selects the details screen to open.
                Class cls2 = path.startsWith("/movies") ? MovieDetailsActivity.class : path.startsWith("/series") ? SerieDetailsActivity.class : path.startsWith("/animes") ? AnimeDetailsActivity.class : path.startsWith("/streaming") ? StreamingetailsActivity.class : null;
                if (cls2 != null) {
                    // For example, /movies/42 gives a Media with id 42, which MovieDetailsActivity
                    // receives under the extra key movie.
                    Intent intent = new Intent(splashActivity, (Class<?>) cls2);
                    intent.putExtra("movie", media);
                    TaskStackBuilder create = TaskStackBuilder.create(splashActivity);
                    // The details screen is started with its declared parent activities beneath
                    // it, so back navigation moves through those parents.
                    create.addNextIntentWithParentStack(intent);
                    create.startActivities();
                    splashActivity.finish();
                    return;
                }
                // An unmatched path, such as /music/5, starts nothing and does not finish the
                // splash activity.
                return;
        }
    }
}
