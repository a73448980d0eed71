/*
 * Gathers unrelated callback implementations and static helpers in one class. It is a DRM provider
 * that falls back to a dummy DRM when the platform cannot create one, a version extractor that
 * reports the app's target SDK, and a feature-manager callback that forwards its result. It also
 * holds a no-op consumer and a debug log hook, plus helpers that build a store, log an error and
 * append fields to a builder.
 */
package app.media.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.mbridge.msdk.foundation.tools.aa_2;

import java.util.UUID;

import logging.AppLogger;

public final class MediaCallbackHelper implements FeatureManager.Callback,
        ExoMediaDrm.Provider,
        Consumer,
        LibraryVersionComponent.VersionExtractor,
        qv.a_2 {

    /**
     * appName and portal are joined with no separator, so ("a","bc") and ("ab","c") produce the
     * same string.
     */
    public static g8.b_2 createStore(String appName, String portal) {
        return f8.a_2.b(appName.concat(portal)).a();
    }

    public static void logError(String errMsg, String uuid, Throwable cause) {
        StringBuilder logTaginp = new StringBuilder(errMsg);
        // The cause follows errMsg with no separator and is written through its toString, or as
        // "null" when cause is null.
        logTaginp.append(cause);
        String aaLogTag = logTaginp.toString();
        aa_2.d(uuid, aaLogTag);
    }

    /**
     * The four values are appended back to back with no separators, and size is written as decimal
     * digits.
     */
    public static void appendFields(StringBuilder targetBuilder, int size, String name, String type, String delempt) {
        targetBuilder.append(size);
        targetBuilder.append(name);
        targetBuilder.append(type);
        targetBuilder.append(delempt);
    }

    //----------- Provider -----------

    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            // When the device does not support the scheme, the error is logged and a
            // DummyExoMediaDrm is returned instead of the exception being thrown.
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException unused) {
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }

    //----------- Consumer -----------

    @Override
    public void accept(Object multiviewLayout) {

    }

    //----------- Debug -----------

    @Override
    public void b() {
        Object[] rowContents = new Object[0];
        AppLogger.log.debug("Failed to toast", rowContents);
    }

    //----------- ApplicationInfo -----------

    @Override
    public String d(Context context) {
        ApplicationInfo runningContext = context.getApplicationInfo();
        // Returns an empty string when the application info is null, otherwise the target SDK as
        // text; for example, 33 becomes "33".
        return runningContext != null ? String.valueOf(runningContext.targetSdkVersion) : "";
    }

    //----------- FeatureManager.Callback -----------

    @Override
    public void onCompleted(boolean success) {
        ActivityLifecycleTracker.d(success);
    }
}
