// Stand-in for an IMA SDK internal (a protobuf size helper), which no registry serves: only the members this
// app calls.
package com.google.ads.interactivemedia.v3.internal;

public final class zzaea {

    /** The bytes value takes as a varint. */
    public static int zzx(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
