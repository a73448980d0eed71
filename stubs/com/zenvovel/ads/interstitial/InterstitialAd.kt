// Stand-in for the Zenvovel ads SDK's interstitial (com.zenvovel.ads.interstitial.InterstitialAd),
// written from the app's callers. No network: a load with a unit id makes the ad ready, and
// showing a ready ad runs it (shown, impression, dismissed). Callbacks come on the main thread.
package com.zenvovel.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvovel.ads.AdError

class InterstitialAd(private val context: Context, private val unitId: String?) {

    interface Listener {
        fun onInterstitialLoaded(interstitialAd: InterstitialAd)
        fun onInterstitialFailedToLoad(interstitialAd: InterstitialAd, error: AdError)
        fun onInterstitialShown(interstitialAd: InterstitialAd)
        fun onInterstitialFailedToShow(interstitialAd: InterstitialAd, error: AdError)
        fun onInterstitialImpression(interstitialAd: InterstitialAd)
        fun onInterstitialClicked(interstitialAd: InterstitialAd)
        fun onInterstitialDismissed(interstitialAd: InterstitialAd)
    }

    private val main = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var ready = false

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun load() {
        main.post {
            ready = !unitId.isNullOrEmpty()
            if (ready) listener?.onInterstitialLoaded(this)
            else listener?.onInterstitialFailedToLoad(this, AdError(1, "No unit id"))
        }
    }

    fun show(activity: Activity) {
        main.post {
            val l = listener ?: return@post
            if (!ready) {
                l.onInterstitialFailedToShow(this, AdError(2, "Ad not loaded"))
                return@post
            }
            ready = false
            l.onInterstitialShown(this)
            l.onInterstitialImpression(this)
            l.onInterstitialDismissed(this)
        }
    }
}
