// Stand-in for Google Play services' PAL-internal checksum listener (com.google.android.gms.internal.pal.zzfi), which no registry serves.
package com.google.android.gms.internal.pal;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public class zzfi implements PackageManager.OnChecksumsReadyListener {
    /** The checksums last reported by the package manager. */
    public List<ApkChecksum> checksums;

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        this.checksums = checksums;
    }
}
