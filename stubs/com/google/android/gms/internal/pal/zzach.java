// Stand-in for a PAL SDK internal (a protobuf size helper), which no registry serves: only the members this
// app calls.
package com.google.android.gms.internal.pal;

import com.google.ads.interactivemedia.v3.internal.zzaea;

public final class zzach {

    /** The bytes value takes as a varint. */
    public static int zzA(int value) {
        return zzaea.zzx(value);
    }
}
