/*
 * Gathers several single-call callback implementations and some string and number helpers in one
 * class. Most overrides forward to one library static or perform a cast, and none of them changes
 * state. The constructor value is the only field, so an instance can be shared across all the
 * interfaces it implements.
 */
package app.listeners

import android.os.Bundle
import android.text.Editable
import com.galvotix.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark as BrowserBookmarkItem
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.ads.interactivemedia.v3.internal.zzaea
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.UiExecutor
import com.inmobi.media.d5_2
import functions.Function
import app.settings.AccountProvider
import status.StatusCodes

/**
 * type only changes what create(container) returns. Every other method ignores it.
 */
class FactoryAdapter(val type: Int): com.applovin.impl.o2_2.a_2, com.appodeal.ads.segments.c_2,
    FeatureManager.Callback, ComponentFactory<Any>, functions.ObjectPredicate,
    support.Callbacks.Provider, io.sentry.u0_2.b_2, Function {

    companion object {
        fun computeSize(size: Int, offset: Int, extra: Int): Int {
            return zzaea.zzx(size) + offset + extra
        }
        @JvmStatic
        fun getFirstCount(provider: AccountProvider): Int {
            return provider.getAccount().getCount()
        }
        fun trimSuffix(suffixLength: Int, startIndex: Int, text: String): String {
            // Keeps text from startIndex up to suffixLength characters before the end, e.g.
            // "abcdef" with startIndex 1 and suffixLength 2 gives "bcd". It throws
            // StringIndexOutOfBoundsException when startIndex is greater than length minus
            // suffixLength.
            return text.substring(startIndex, text.length - suffixLength)
        }
        fun concatStrings(left: String, right: String): String {
            return StringBuilder(left).append(right).toString()
        }
        fun buildMessage(code: Int, first: String, second: String, third: String, last: String): StringBuilder {
            // The code goes between third and last, e.g. code 5 with "a", "b", "c", "d" yields
            // "abc5d". The builder is returned unfinished so callers can keep appending.
            return StringBuilder(first).append(second).append(third).append(code).append(last)
        }
        fun sendDeviceId(name: String, sender: d5_2, value: String) {
            // The device id is fetched fresh on every call and then passed to the sender together
            // with value.
            val deviceId: String = com.inmobi.ads.controllers.a_2.j()
            sender.b(deviceId, value)
        }
    }

    override fun create(container: ComponentContainer): Any {
        // Type 7 supplies the UI executor, any other type the A/B testing component
        return when(type) {
            7 -> UiExecutor.INSTANCE
            else -> AbtRegistrar.a(container)
        }
    }

    // Material's TextInputLayout.LengthCounter, which material 1.4.0 doesn't have yet: its default count.
    fun b(text: Editable): Int {
        return text.length
    }

    override fun apply(item: Any): Any {
        // Only a cast: any argument that is not a bookmark fails with ClassCastException.
        return item as BrowserBookmarkItem
    }

    override fun c(): Any? {
        return null;
    }

    override fun test(data: Any): Boolean {
        // The argument must be an InfoAndPieces; the predicate holds when StatusCodes.matches
        // accepts the status of its info.
        return StatusCodes.matches((data as InfoAndPieces).info.status)
    }

    override fun onCompleted(isCompleted: Boolean) {
        `AppEventsManager$start$1`.d(isCompleted)
    }

    override fun a(segment: com.appodeal.ads.segments.i_2, `object`: Any?): Boolean {
        return com.appodeal.ads.segments.d_2.b(segment, `object`)
    }

    override fun a(bundle: Bundle): com.applovin.impl.o2_2 {
        return com.applovin.impl.l1_2.b(bundle)
    }
}
