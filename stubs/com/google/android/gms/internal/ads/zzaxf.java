// Stand-in for Google Play services' ads-internal checksum listener (com.google.android.gms.internal.ads.zzaxf), which no registry serves.
package com.google.android.gms.internal.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzaxf implements PackageManager.OnChecksumsReadyListener {
    /** The checksums last reported by the package manager. */
    public List<ApkChecksum> checksums;

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
