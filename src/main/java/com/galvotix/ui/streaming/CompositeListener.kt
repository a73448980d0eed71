/*
 * Runs five unrelated callback interfaces through one class that holds a single untyped target.
 * Each override casts that target to the type it needs, so the constructor argument must match the
 * interface the listener was registered under, or a ClassCastException is thrown when the callback
 * fires. The refresh path drives StreamingFragment's loading state. The settings path sends a
 * device update through the activity's auth repository. The scope path stores a user, and the ad
 * and fullscreen paths forward to their targets.
 */
package com.galvotix.ui.streaming

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.schedulers.ApiRequest
import callbacks.SettingsCallback
import callbacks.SettingsObserver
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.renlarix.sdk.vast.VastAdRenderer
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge
import io.sentry.b2_2
import io.sentry.h0_2
import java.util.concurrent.atomic.AtomicReference
import org.bidon.sdk.adapter.AdEvent
import threading.SchedulerFactory
import util.DeviceHelper

/**
 * Shared callback; [target] is read as the object that the invoked callback belongs to.
 */
class CompositeListener(@JvmField val target: Any?) :
    SwipeRefreshLayout.OnRefreshListener, ExternalFullscreenControlBridge, b2_2,
    InneractiveFullScreenAdRewardedListener, ih.b_2.a_2 {

    /**
     * Gets the device id from the callback's activity and passes it, with result.d and result.a(),
     * to updateDevice. The request subscribes on ApiRequest.background, and SettingsObserver
     * receives the outcome on the foreground scheduler.
     */
    override fun a(result: ih.b_2.b_3) {
        val callback = target as SettingsCallback
        val value = result.a()
        val activity = callback.activity
        val repository = activity.authRepository
        val deviceId = DeviceHelper.getDeviceId(activity)
        repository.api.updateDevice(deviceId, result.d, value)
            .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(SettingsObserver())
    }

    /**
     * Shows the progress bar and hides the content at once. The content comes back after 1500 ms,
     * and DelayedActionRunnable runs with argument 0 after 2000 ms, so it fires 500 ms after the
     * content reappears.
     */
    override fun onRefresh() {
        val fragment = target as StreamingFragment
        // The immediate block and the delayed blocks all dereference binding with !!, so binding
        // must be set whenever each of them runs.
        fragment.binding!!.progressBar.visibility = View.VISIBLE
        fragment.binding!!.progressBar.alpha = 1.0f
        fragment.binding!!.contentLayout.visibility = View.GONE
        // Both posts go to the main looper, and their delays count from this call rather than from
        // each other.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.binding!!.progressBar.visibility = View.GONE
            fragment.binding!!.progressBar.alpha = 0.0f
            fragment.binding!!.contentLayout.visibility = View.VISIBLE
        }, 1500)
        Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(fragment, 0), 2000)
    }

    /**
     * Overwrites whatever the AtomicReference held with the scope's user. The target must be an
     * AtomicReference.
     */
    override fun d(scope: h0_2) {
        val user = scope.user
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(user)
    }

    /**
     * The reward event is emitted only when the adapter's b still returns an ad. With no ad, the
     * reward is dropped without any event.
     */
    override fun onAdRewarded(spot: InneractiveAdSpot?) {
        val adapter = target as org.bidon.dtexchange.impl.i_2
        val ad = adapter.b.getAd()
        if (ad != null) {
            adapter.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    /**
     * Hands the fullscreen flag and completion function to VastAdRenderer's static d, with the
     * target renderer as its first argument.
     */
    override fun onFullscreenChangeStarted(fullscreen: Boolean, function: () -> Unit) {
        VastAdRenderer.d(target as VastAdRenderer, fullscreen, function)
    }
}
