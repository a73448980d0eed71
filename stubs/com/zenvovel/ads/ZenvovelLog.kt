// Stand-in for the Zenvovel ads SDK's global log (com.zenvovel.ads.ZenvovelLog), written from its
// callers: errors go to the Android log.
package com.zenvovel.ads

import android.util.Log

object ZenvovelLog {
    fun e(message: String) {
        Log.e("Zenvovel", message)
    }
}
