// Stand-in for a Mintegral SDK internal logger, which no registry serves: only the member this app calls;
// it writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class aa_2 {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
