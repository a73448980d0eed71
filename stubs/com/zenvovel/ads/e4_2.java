// Stand-in for a Zenvovel ads SDK internal (its debug log), which no registry serves: only the member this app
// calls; lines go to the Android log.
package com.zenvovel.ads;

import android.util.Log;

public final class e4_2 {

    public static void b(String message) {
        Log.d("Zenvovel", message);
    }
}
