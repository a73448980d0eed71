/*
 * Two static wrappers: one creates an empty PlaybackMetrics builder, and the other requests
 * package checksums with the same fixed arguments as the other checksum helper, but for a listener
 * of type zzfi.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import com.google.android.gms.internal.pal.zzfi;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzfi listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }
}
