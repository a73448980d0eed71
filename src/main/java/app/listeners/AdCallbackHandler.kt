/*
 * Implements several unrelated one-method callback interfaces in one class. Each override hands
 * its call straight to a single library static or constructor. It keeps no state, so one instance
 * can serve every interface, and calls may come in any order.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.Window
import android.widget.EditText
import androidx.preference.EditTextPreference
import com.applovin.impl.m6_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import input.LimitInputFilter

class AdCallbackHandler: com.applovin.impl.o2_2.a_2, com.criteo.publisher.s_2.a_2,
    EditTextPreference.OnBindEditTextListener, vp.b_2<Any>, FeatureManager.Callback {

    override fun a(bundle: Bundle): com.applovin.impl.o2_2 {
        return m6_2.d_2.d(bundle)
    }

    companion object {
        /**
         * requestWindowFeature has to run before setContentView, because the platform rejects
         * feature requests once content is set. The window is returned last so callers can adjust
         * it further. It is null when the dialog has no window.
         */
        @JvmStatic
        fun setupDialogWindow(dialog: Dialog, featureId: Int, layoutResId: Int, cancelable: Boolean): Window? {
            dialog.requestWindowFeature(featureId)
            dialog.setContentView(layoutResId)
            dialog.setCancelable(cancelable)
            return dialog.window
        }
        fun newLinkedMap(context: Context, name: String): LinkedHashMap<Any, Any> {
            return LinkedHashMap()
        }
        /**
         * The code is appended after the prefix, e.g. prefix "count=" and code 3 log "count=3"
         * under tag.
         */
        fun logMessage(code: Int, prefix: String, tag: String) {
            Log.d(tag, "$prefix$code")
        }
    }

    override fun accept(t: Any) {
        // The argument must be a Throwable; anything else fails the cast with ClassCastException
        // before anything is logged.
        logging.AppLogger.instance.error(t as Throwable, "Error deleting notification")
    }

    override fun a_6(): Any {
        return com.criteo.publisher.advancednative.d_2()
    }

    override fun onBindEditText(text: EditText) {
        // Replaces any filters already on the field with this single filter.
        text.filters = arrayOf<InputFilter>(LimitInputFilter(0))
    }

    override fun onCompleted(z: Boolean) {
        InstrumentManager.b(z)
    }
}
