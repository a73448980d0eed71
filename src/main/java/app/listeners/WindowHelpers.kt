/*
 * Holds a float-bits arithmetic helper, a dialog-attribute copier and a device-id sender. It
 * implements three library interfaces by forwarding each call to one static function, and keeps no
 * state of its own.
 */
package app.listeners

import android.app.Dialog
import android.net.Uri
import android.view.WindowManager
import com.applovin.impl.k8_2
import com.applovin.impl.lr_2
import com.applovin.impl.o8_2
import com.applovin.impl.of_2
import com.applovin.impl.xa_2
import com.applovin.impl.zz
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.inmobi.media.d5_2

class WindowHelpers: o8_2, xa_2.a_2, ListenerSet.Event<Any> {
    companion object {
        fun computeHashedScale(value: Float, offset: Int, factor: Int): Int {
            // Uses the raw float bits, not the numeric value, e.g. 1.0f has bits 1065353216, so
            // offset 0 and factor 2 give 2130706432. Larger factors wrap around in Int arithmetic.
            return (java.lang.Float.floatToIntBits(value) + offset) * factor
        }
        @JvmStatic
        fun copyWindowAttributes(dialog: Dialog, params: WindowManager.LayoutParams) {
            // Copies the dialog window's current attributes into params; it throws
            // NullPointerException if the dialog has no window.
            params.copyFrom(dialog.window!!.attributes)
        }
        fun sendDeviceId(name: String, sender: d5_2, value: String) {
            val deviceId: String = com.inmobi.ads.controllers.a_2.j()
            // Same as the sender used elsewhere, except that the fetched device id and value go
            // through sender.c instead.
            sender.c(deviceId, value)
        }
    }

    override fun a(): Array<k8_2>? {
        return lr_2.d()
    }

    override fun a(uri: Uri?, headers: Map<String, List<String>>?): Array<k8_2> {
        return zz.a(this, uri, headers)
    }

    override fun a(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return of_2.f(p0, p1, p2, p3, p4)
    }

    override fun invoke(p1: Any) {
        (p1 as AnalyticsListener).javaClass
    }
}
