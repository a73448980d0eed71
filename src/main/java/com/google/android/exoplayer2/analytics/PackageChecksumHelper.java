/*
 * Static wrapper around PackageManager.requestChecksums for the named package, without splits,
 * with a fixed required-type value and the given list and listener.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.zzaxf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PackageChecksumHelper {
    public static void requestPackageChecksums(PackageManager packageManager, String str, ArrayList arrayList, zzaxf listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }
}
