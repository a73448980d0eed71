/*
 * Collects callback implementations that each hand off to one library static or registrar, along
 * with small arithmetic and string helpers. fromBundle is the only override with real logic: it
 * reads five fields under radix-encoded keys and rebuilds a Timeline.Period from them. The class
 * holds no state.
 */
package app.listeners

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.internal.cast.zztc
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import org.conscrypt.OpenSSLProvider

class MiscHelpers: com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2,
    FeatureManager.Callback, Bundleable.Creator<Bundleable>, ListenerSet.Event<Any>,
    ComponentFactory<Any>, logging.LogOutput.Logger, support.Callbacks.Listener {

    companion object {
        fun computeScaledSum(value: Int, divisor: Int, offset: Int): Int {
            // Integer division truncates before doubling, e.g. value 7, divisor 2, offset 1 gives
            // 3 + 3 + 1 = 7. A divisor of 0 throws ArithmeticException.
            val scaled = value / divisor
            return scaled + scaled + offset
        }
        fun createViewModelProvider(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras, modelClass: Class<*>, paramName: String): androidx.lifecycle.viewmodel.ExtrasViewModelProvider {
            return androidx.lifecycle.viewmodel.ExtrasViewModelProvider(store, factory, extras)
        }
        @JvmStatic
        fun concatStrings(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }
        fun logWithTag(prefix: String, suffix: String, logger: com.applovin.impl.sdk.n, tag: String) {
            logger.a(tag, "$prefix$suffix")
        }
        fun appendAndPut(builder: StringBuilder, first: String, second: String, provider: OpenSSLProvider, key: String) {
            // Appends into the caller's builder, so anything already in it becomes part of the
            // stored value, e.g. a builder holding "x" plus "y" and "z" stores "xyz" under key.
            builder.append(first).append(second)
            provider.put(key, builder.toString())
        }
        fun computeSize(value: Int, extra: Int, offset: Int): Int {
            return zztc.zzx(value) + extra + offset
        }
    }

    override fun create(container: ComponentContainer): Any {
        return ExecutorsRegistrar.b.get()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys are the field numbers 0 to 4 written in maximum radix. Missing keys fall back to
        // window 0, an unset duration, zero position and a non-placeholder period.
        val windowIndex = bundle.getInt(Util.intToStringMaxRadix(0), 0)
        val durationUs = bundle.getLong(Util.intToStringMaxRadix(1), C.TIME_UNSET)
        val positionInWindowUs = bundle.getLong(Util.intToStringMaxRadix(2), 0L)
        val isPlaceholder = bundle.getBoolean(Util.intToStringMaxRadix(3), false)
        val adPlaybackStateBundle = bundle.getBundle(Util.intToStringMaxRadix(4))
        // A bundle without the nested ad state gets AdPlaybackState.NONE instead of a restored one.
        val adPlaybackState = if (adPlaybackStateBundle != null) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) else AdPlaybackState.NONE

        val period = Timeline.Period()
        // The bundle carries no id or uid, so both are set to null on the rebuilt period.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
        return period
    }

    override fun invoke(p1: Any) {
        (p1 as AnalyticsListener).javaClass
    }

    override fun log(message: String) {
        com.zenvovel.ads.e4_2.b(message)
    }

    override fun onCompleted(isCompleted: Boolean) {
        `AppEventsManager$start$1`.e(isCompleted)
    }

    override fun a(segment: com.appodeal.ads.segments.i_2, `object`: Any?): Boolean {
        return com.appodeal.ads.segments.d_2.f(segment, `object`)
    }

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.n1()
    }
}
