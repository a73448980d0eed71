// Stand-in for the Zenvovel ads SDK's rewarded ad (com.zenvovel.ads.rewarded.RewardedAd), written
// from the app's callers. No network: a load with a unit id makes the ad ready, and showing a
// ready ad runs it (shown, impression, reward, dismissed). Callbacks come on the main thread.
package com.zenvovel.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenvovel.ads.AdError
import com.zenvovel.ads.rewarded.models.Reward

class RewardedAd(private val context: Context, private val unitId: String?) {

    interface Listener {
        fun onRewardedLoaded(rewardedAd: RewardedAd)
        fun onRewardedFailedToLoad(rewardedAd: RewardedAd, adError: AdError)
        fun onRewardedShown(rewardedAd: RewardedAd)
        fun onRewardedFailedToShow(rewardedAd: RewardedAd, adError: AdError)
        fun onRewardedImpression(rewardedAd: RewardedAd)
        fun onRewardedClicked(rewardedAd: RewardedAd)
        fun onRewardedCompleted(rewardedAd: RewardedAd, reward: Reward)
        fun onRewardedDismissed(rewardedAd: RewardedAd)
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
            if (ready) listener?.onRewardedLoaded(this)
            else listener?.onRewardedFailedToLoad(this, AdError(1, "No unit id"))
        }
    }

    fun show(activity: Activity) {
        main.post {
            val l = listener ?: return@post
            if (!ready) {
                l.onRewardedFailedToShow(this, AdError(2, "Ad not loaded"))
                return@post
            }
            ready = false
            l.onRewardedShown(this)
            l.onRewardedImpression(this)
            l.onRewardedCompleted(this, Reward("reward", 1))
            l.onRewardedDismissed(this)
        }
    }
}
