/*
 * Collects small static helpers that read the current Cast session, resolve a value through a
 * resolver, join strings and copy the user agent into a Bundle. It also implements
 * transport-scheduling and player listener-event callbacks. Nothing is stored between calls, so
 * the helpers can be called in any order.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import flags.BooleanValues
import app.settings.UserSettings

class CastHelpers: TransportScheduleCallback, ListenerSet.Event<Any> {

    companion object {
        @JvmStatic
        fun getCurrentCastSession2(context: Context): CastSession? {
            // Creates the shared Cast context on first use; the result is null when no session is
            // connected.
            return CastContext.getSharedInstance(context).sessionManager.currentCastSession
        }
        @JvmStatic
        fun resolveSession(resolver: com.mbridge.msdk.c.f_2): com.mbridge.msdk.c.e_2 {
            return resolver.b(com.mbridge.msdk.foundation.controller.b_2.d().h())
        }
        @JvmStatic
        fun buildString(capacity: Int, first: String, second: String, third: String, fourth: String): String {
            // Capacity only presizes the builder, so the output can grow past it, e.g. capacity 4
            // with "ab", "cd", "ef", "gh" still gives "abcdefgh".
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
        }
        @JvmStatic
        fun putUserAgent(settings: UserSettings, bundle: Bundle, key: String) {
            // Overwrites any value already stored under key in the bundle.
            bundle.putString(key, settings.getSettings().getUserAgent())
        }
        @JvmStatic
        fun readBoolean(source: BooleanValues.Reader, index: Int, name: String): Boolean {
            return source.valueAt(index)
        }
    }

    override fun invoke(p1: Any) {
        (p1 as AnalyticsListener).javaClass
    }

}
