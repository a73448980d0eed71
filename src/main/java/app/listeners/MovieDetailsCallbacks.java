/*
 * One class serves as the callback for several unrelated interfaces, casting owner to whatever
 * type the called method expects. Each instance therefore only works through the method matching
 * the object it was built with. accept logs an error for a MovieDetailViewModel. b checks for and
 * removes a startup crash marker file under Sentry's outbox path. The remote-config and a_6
 * callbacks forward to static helpers on their owners.
 */
package app.listeners;

import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFf1mSDK;
import com.appsflyer.internal.AFf1oSDK;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;
import com.google.android.gms.cast.framework.CastStateListener;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;

import logging.AppLogger;
import actions.DialogListener;

public final class MovieDetailsCallbacks implements
        CastStateListener,
        AFf1mSDK,
        com.criteo.publisher.s_2.a_2,
        io.sentry.util.f_2.a_2,
        DialogListener {

    /**
     * owner is cast to a different type in each method, so calling a method that does not match
     * the stored object throws ClassCastException.
     */
    public final Object owner;

    public MovieDetailsCallbacks(Object o) {
        this.owner = o;
    }



    // =========================================================================
    // DialogListener — MovieDetailViewModel
    // =========================================================================

    @Override
    public final void accept(Object value) {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) owner;
        Throwable throwable = (Throwable) value;
        viewModel.getClass();
        // The message is wrapped in an array to fill the single %s of the format string.
        Object[] objArr = {throwable.getMessage()};
        AppLogger.Logger logPrinter = AppLogger.printer;
        logPrinter.log("In onError()%s", objArr);
        // Only the cause goes to logThrowable, so the top-level throwable appears in the log
        // through its message alone.
        logPrinter.logThrowable(throwable.getCause());
    }

    // =========================================================================
    // Startup crash marker — SentryAndroidOptions
    // =========================================================================

    public Boolean b() {
        boolean markerExists = false;
        int i = io.sentry.android.core.cache.a_2.l;
        io.sentry.w3_2 options = (SentryAndroidOptions) owner;
        String outboxPath = options.getOutboxPath();
        if (outboxPath == null) {
            options.getLogger().c(io.sentry.r3_2.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            // The marker is a file named startup_crash directly inside the outbox directory.
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                // The marker is deleted once seen, so after a successful delete a second call
                // returns false. A failed delete is logged but still reports the marker as
                // present.
                if (exists && !file.delete()) {
                    options.getLogger().c(io.sentry.r3_2.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                // markerExists is set only after the delete attempt, so an exception thrown by
                // delete leaves the result false even when the file existed.
                markerExists = exists;
            } catch (Throwable th2) {
                options.getLogger().a(io.sentry.r3_2.ERROR, "Error reading/deleting the startup crash marker file on the disk", th2);
            }
        }
        return markerExists;
    }

    // =========================================================================
    // CastStateListener — AnimeDetailsActivity
    // =========================================================================

    @Override
    public final void onCastStateChanged(int i) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        if (i != 1) {
            activity.getClass();
        } else {
            int i2 = AnimeDetailsActivity.launchCount;
            activity.getClass();
        }
    }

    // =========================================================================
    // AFf1mSDK — AFb1tSDK
    // =========================================================================

    @Override
    public final void onRemoteConfigUpdateFinished(AFf1oSDK update) {
        AFb1tSDK appsFlyer = (AFb1tSDK) owner;
        // Forwards the owner and the update to a static method on the owner's class.
        AFb1tSDK.c(appsFlyer, update);
    }

    // =========================================================================
    // Criteo
    // =========================================================================

    @Override
    public final Object a_6() {
        // Passes the owner to a static method on its own class and returns that method's result.
        return com.criteo.publisher.s_2.K1((com.criteo.publisher.s_2) owner);
    }
}
