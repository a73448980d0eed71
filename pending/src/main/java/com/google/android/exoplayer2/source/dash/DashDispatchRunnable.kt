/*
 * Runs one posted action chosen by kind: 0 calls h0(false) on the DASH media source, 1 and 2 pass
 * the target to static helpers, and any other value calls onEvent on each listener of the bridge's
 * owner.
 */
package com.google.android.exoplayer2.source.dash

import com.ironsource.`ws_2$b`
import com.renlarix.sdk.vast.VastAdRenderer
import player.PlayerBridge

/** Runnable that performs one of several posted actions, selected by [kind]. */
class DashDispatchRunnable(val target: Any?, val kind: Int) : Runnable {

    /**
     * Kind 3 sends run() to the else branch, so the target is always cast to PlayerBridge.
     */
    constructor(bridge: PlayerBridge, value: Float) : this(bridge, 3)

    override fun run() {
        val target = this.target
        when (kind) {
            0 -> (target as DashMediaSource).h0(false)
            1 -> `ws_2$b`.b(target as `ws_2$b`)
            2 -> VastAdRenderer.e(target as VastAdRenderer)
            else -> {
                val bridge = target as PlayerBridge
                for (listener in bridge.owner.getListeners()) {

                    listener.onEvent(bridge.owner.getInstance())
                }
            }
        }
    }

}
