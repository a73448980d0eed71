// Stand-in for the Zenvovel ads SDK's error (com.zenvovel.ads.AdError), written from the app's
// callers: a code and a message.
package com.zenvovel.ads

data class AdError(val code: Int, val message: String)
