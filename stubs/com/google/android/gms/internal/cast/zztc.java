// Stand-in for a Cast SDK internal (its protobuf writer's size helper), which no registry serves: only the member
// this app calls.
package com.google.android.gms.internal.cast;

public final class zztc {

    /** The bytes an unsigned varint of value takes: 1 to 5. */
    public static int zzx(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
