/*
 * Groups many small callbacks in one class: it implements several unrelated interfaces, and the
 * int `kind` picks the behaviour in accept and fromBundle. The other interface methods ignore kind
 * and forward to fixed calls. The static helpers are standalone string, number and map utilities
 * that use no instance state.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.k8_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.zz;
import com.galvotix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Map;

import org.conscrypt.OpenSSLProvider;
import functions.ValueConsumer;
import logging.AppLogger;
import app.model.MediaSource2;

public final class MultiCallbackAdapter2 implements o8_2, com.appodeal.ads.segments.c_2, FeatureManager.Callback, Bundleable.Creator, ListenerSet.Event, ComponentFactory, ValueConsumer {

    /**
     * accept handles 9 and fromBundle handles 4; the second constructor fixes 5, and any value
     * without its own case takes the default branch.
     */
    public final int kind;

    public MultiCallbackAdapter2(int kind) {
        this.kind = kind;
    }

    /**
     * Computes a*b/c + d in float, e.g. 2, 3, 4, 1 gives 6/4+1 = 2.5; c of 0 yields infinity or
     * NaN instead of throwing.
     */
    public static float scaleWithOffset(float a, float b, float c, float d) {
        return (a * b) / c + d;
    }

    /**
     * The id is parsed from its string form, so an id that is not a plain decimal integer throws
     * NumberFormatException.
     */
    public static Integer parseStoredInt(MediaSource2 contentDb) {
        return Integer.parseInt(String.valueOf(contentDb.getId()));
    }

    /**
     * The result is s followed by the Uri's string form, e.g. "uri=" and a Uri "a/b" give
     * "uri=a/b".
     */
    public static String appendUri(Uri value, String s) {
        StringBuilder h = new StringBuilder(s);
        h.append(value);
        return h.toString();
    }

    /**
     * With builder "n=", v 7 and an empty newBuilder, newBuilder becomes "n=7" and the returned
     * builder holds only the suffix, which the caller then keeps using.
     */
    public static StringBuilder appendAndSwap(StringBuilder builder, int v, StringBuilder newBuilder, String suffix) {
        builder.append(v);
        newBuilder.append(builder.toString());
        return new StringBuilder(suffix);
    }

    public static StringBuilder putTwoEntries(OpenSSLProvider map, String key1, String value1, String key2, String value2) {
        map.put(key1, value1);
        map.put(key2, value2);
        return new StringBuilder();
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 rule, Object value) {
        return com.appodeal.ads.segments.d_2.g(rule, value);
    }

    @Override
    public k8_2[] a() {
        return com.applovin.impl.l_2.c();
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        return zz.a(this, uri, map);
    }

    /**
     * o must be a Throwable or the cast throws ClassCastException; kind 9 inserts the stack trace
     * into a fixed message, and other kinds log the trace text itself as the message.
     */
    @Override
    public void accept(Object o) {
        switch (kind) {
            case 9: {
                String stackTrace = Log.getStackTraceString((Throwable) o);
                Object[] objects = new Object[]{stackTrace};
                AppLogger.log.debug("Getting info and pieces error: %s", objects);
                break;
            }
            default: {
                int value = BrowserActivity.REQUEST_CODE;
                String stackTrace = Log.getStackTraceString((Throwable) o);
                Object[] objects = new Object[0];
                AppLogger.log.debug(stackTrace, objects);
                break;
            }
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.c.get();
    }

    /**
     * Both arguments are ignored, and kind is fixed at 5, which has no case of its own, so accept
     * and fromBundle take their default branches.
     */
    public MultiCallbackAdapter2(AnalyticsListener.EventTime eventTime, Exception e) {
        kind = 5;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 4: {
                String ratedKey = Util.intToStringMaxRadix(1);
                // Keys are the strings "0", "1" and "2". Field 0 must hold 3; a missing field
                // reads as -1 and fails with IllegalArgumentException. Field 2 is read only when
                // the rated flag is true.
                Assertions.checkArgument(bundle.getInt(Util.intToStringMaxRadix(0), -1) == 3);
                return bundle.getBoolean(ratedKey, false)
                        ? new ThumbRating(bundle.getBoolean(Util.intToStringMaxRadix(2), false)) : new ThumbRating();
            }
            default: {
                Bundle trackGroupBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
                // getClass() here and on the array below throws NullPointerException when the
                // nested bundle or the index array is missing.
                trackGroupBundle.getClass();
                TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(trackGroupBundle);
                int[] trackIndices = bundle.getIntArray(Util.intToStringMaxRadix(1));
                trackIndices.getClass();
                return new TrackSelectionOverride(trackGroup, Ints.asList(trackIndices));
            }
        }
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.h(enabled);
    }
}
