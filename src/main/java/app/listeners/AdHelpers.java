/*
 * Groups small static helpers with implementations of several third-party callback interfaces in
 * one class. The static helpers add encoded sizes, read a binder from a parcel, append a file
 * path, move an Observable onto the main thread, and log text. The instance methods either forward
 * to library code or build objects: fromBundle rebuilds a track group entry from a bundle, test
 * keeps download records that carry a checksum, and the two array-returning methods delegate to
 * zz. The class holds no state, so one instance can serve all of these roles.
 */
package app.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import threading.SchedulerFactory;
import com.applovin.impl.k8_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.zz;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.galvotix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.ads.interactivemedia.v3.internal.zzaea;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.pal.zzach;
import com.google.common.base.MoreObjects;

import java.io.File;
import java.util.Map;

public final class AdHelpers implements o8_2, com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator, Predicate {
    /**
     * Adds the value zzach.zzA returns for i to the two other sizes; the int sum is not checked
     * for overflow.
     */
    public static int combineSizes(int i, int i2, int i3) {
        return zzach.zzA(i) + i2 + i3;
    }

    public static int combineFourSizes(int i, int i2, int i3, int i4) {
        return zzaea.zzx(i) + i2 + i3 + i4;
    }

    /**
     * Reads one strong binder, wraps it as an IObjectWrapper and then recycles the parcel, so the
     * caller must not use the parcel afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IBinder strongBinder = parcel.readStrongBinder();
        IBinder iBinder = strongBinder;
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(iBinder);
        parcel.recycle();
        return iObjectWrapper;
    }

    /**
     * Prefixes the file's string form with str; for example, str "dir: " and file a/b.txt give
     * "dir: a/b.txt".
     */
    public static String appendFile(File file, String str) {
        StringBuilder builder = new StringBuilder(str);
        StringBuilder stringBuilder = builder.append(file);
        return stringBuilder.toString();
    }

    // Delivers the request's result on the main thread.
    public static Observable resolveSingle(Observable single) {
        // share() makes later subscribers reuse one upstream subscription while any is active, so
        // the request is not sent once per subscriber.
        Observable result = single.observeOn(SchedulerFactory.mainThread()).share();
        return result;
    }

    /**
     * Appends str and then logs the whole builder content, not just str, through the adapter.
     */
    public static void appendAndLog(StringBuilder sb, String str, GoogleMediationAdapter googleMediationAdapter) {
        sb.append(str);
        String str2 = sb.toString();
        googleMediationAdapter.log(str2);
    }

    @Override
    public Object a_6() {
        com.criteo.publisher.h0.b_2 instance = new com.criteo.publisher.h0.b_2();
        return instance;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys are the indices 0, 1, 3 and 4 written with intToStringMaxRadix; key 0 must hold the
        // track group bundle, because a missing one fails at the getClass call below.
        String str = Util.intToStringMaxRadix(0);
        Bundleable.Creator<TrackGroup> sv2 = TrackGroup.CREATOR;

        Bundle bundle2 = bundle.getBundle(str);
        bundle2.getClass();
        TrackGroup trackGroup = sv2.fromBundle(bundle2);
        int[] intArray = bundle.getIntArray(Util.intToStringMaxRadix(1));
        int i = trackGroup.length;
        // Missing support and selection arrays default to zeroed arrays sized to the group, so a
        // group of length 3 gets {0,0,0} and {false,false,false}; a missing adaptive flag defaults
        // to false.
        int[] iArr = MoreObjects.firstNonNull(intArray, new int[i]);
        boolean[] booleanArray = MoreObjects.firstNonNull(bundle.getBooleanArray(Util.intToStringMaxRadix(3)), new boolean[i]);
        Tracks.Group group = new Tracks.Group(trackGroup, bundle.getBoolean(Util.intToStringMaxRadix(4), false), iArr, booleanArray);
        return group;
    }

    @Override
    public void onCompleted(boolean z) {
        AppEventsManager$start$1.a(z);
    }

    @Override
    public boolean test(Object obj) {
        boolean equals;
        // Keeps only entries whose info checksum is non-empty; a null checksum and an empty one
        // both give false.
        InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
        String str = infoAndPieces.info.checksum;
        equals = !TextUtils.isEmpty(str);
        return equals;
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 segmentRule, Object obj) {
        boolean z = com.appodeal.ads.segments.d_2.e(segmentRule, obj);
        return z;
    }

    @Override
    public k8_2[] a() {
        return zz.b();
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        k8_2[] extractors = zz.a(this, uri, map);
        return extractors;
    }
}
