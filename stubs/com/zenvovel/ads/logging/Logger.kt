// Stand-in for the Zenvovel ads SDK's tagged logger (com.zenvovel.ads.logging.Logger), written from
// its callers: info and error lines under one tag in the Android log.
package com.zenvovel.ads.logging

import android.util.Log

class Logger(private val tag: String) {
    fun i(message: String) {
        Log.i(tag, message)
    }

    fun e(message: String, t: Throwable) {
        Log.e(tag, message, t)
    }
}
