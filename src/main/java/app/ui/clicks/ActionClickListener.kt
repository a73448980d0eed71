/*
 * Routes a click to one of five actions chosen by kind, casting target to the type that action
 * needs, so a mismatched target throws ClassCastException. Kind 0 opens a new-folder input dialog,
 * and kind 1 delegates to NativeAuthParentFragment. Kind 2 builds a full-width dialog showing the
 * settings' GDPR message, and kind 3 posts a challenge action. Any other kind cancels a worker's
 * task and dismisses its progress dialog.
 */
package app.ui.clicks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.galvotix.R
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.galvotix.ui.settings.SettingsActivity
import com.galvotix.ui.streaming.DismissSettingsDialogListener
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment

import dialogs.BaseDialogFragment
import dialogs.ResultDialog

import app.listeners.LayoutParamsHelper as DialogLayoutHelper

import listeners.DialogClickListener

import tasks.ProgressDialogHandler

class ActionClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    when(kind) {
        0 -> {
            val filemanager: FileManagerDialog = target as FileManagerDialog
            // The tag lookup keeps repeated taps from stacking a second input dialog.
            if (filemanager.supportFragmentManager.findFragmentByTag("input_name_dialog") == null) {
                val inputDialog = BaseDialogFragment.newInstance(
                    filemanager.getString(R.string.dialog_new_folder_title), null,
                    filemanager.getString(R.string.ok), filemanager.getString(R.string.cancel),
                    R.layout.dialog_text_input, false
                )
                // The file manager keeps a reference to the dialog it shows.
                filemanager.inputDialog = inputDialog
                inputDialog.show(filemanager.supportFragmentManager, "input_name_dialog")
            }
        }
        1 -> {
            NativeAuthParentFragment.o(target as NativeAuthParentFragment, view)
        }
        2 -> {
            val activity = target as SettingsActivity
            val dialog = Dialog(activity)
            // Window features must be requested before setContentView, so this order is required.
            dialog.requestWindowFeature(1)
            dialog.setContentView(R.layout.dialog_gdpr_basic)
            dialog.setCancelable(true)
            val params = WindowManager.LayoutParams()
            DialogLayoutHelper.copyAttributes(dialog, params)
            // -1 and -2 are the LayoutParams MATCH_PARENT and WRAP_CONTENT values, giving full
            // width and the height of the content.
            params.width = -1
            params.height = -2
            (dialog.findViewById<View>(R.id.tv_content) as TextView).setText(activity.settingsManager.getSettings().getGdprMessage())
            dialog.findViewById<View>(R.id.bt_accept).setOnClickListener(DismissSettingsDialogListener(dialog, 1))
            dialog.findViewById<View>(R.id.bt_decline).setOnClickListener(DialogClickListener(dialog, 1))
            dialog.show()
            // The copied and resized params take effect only here, after show().
            dialog.window!!.setAttributes(params)
        }
        3 -> {
            val challengeFragment = target as com.stripe.android.stripe3ds2.views.c_2
            val viewModel = challengeFragment.r()
            val action = challengeFragment.n()
            viewModel.i.postValue(action)
        }
        else -> {
            val handler = target as ProgressDialogHandler
            Intent()
            ResultDialog.Result.OK
            val task = handler.worker.task
            // cancel(true) is called only when the worker holds a task; the dialog is dismissed
            // either way.
            if (task != null) {
                task.cancel(true)
            }
            handler.dialog.dismiss()
        }
    }
}
}
