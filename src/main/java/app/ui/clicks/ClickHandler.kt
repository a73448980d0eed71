/*
 * Routes a view click to one of five actions selected by kind, casting target to the type that
 * action needs, so a mismatched pair throws ClassCastException. Kind 0 launches the system
 * document picker from a file manager dialog, and 1 leaves the movie details screen with a custom
 * transition. Kind 2 shows a dialog built from the clear_mylist layout in settings, and 3 posts
 * the action from n() to the LiveData i of r(). Any other kind reports the held item's URI to its
 * callback.
 */
package app.ui.clicks

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager

import app.listeners.WindowHelpers as DialogUtils
import app.ads.DialogDismissClickListener
import fileitems.UriItemHolder
import app.playback.listeners.MediaListClickListener

import com.galvotix.R
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.galvotix.ui.moviedetails.MovieDetailsActivity
import com.galvotix.ui.settings.SettingsActivity
import com.google.android.material.snackbar.Snackbar
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.c_2

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as FileManagerDialog).run {
                val f: FileManagerConfig = viewModel.config
                val t = f.mimeType
                var requestCode = 1
                // Open-document uses request code 2 and open-tree uses 3, while create-document
                // keeps the initial 1; an unknown mode returns without launching.
                val intent = when (f.showMode) {
                    0 -> {
                        requestCode = 2
                        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            setType(t ?: "*/*")
                        }
                    }

                    1 -> {
                        requestCode = 3
                        Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    }

                    2 -> {
                        // Stops before launching when the typed file name fails
                        // checkFileNameField.
                        if (!checkFileNameField()) return
                        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            setType(t ?: "application/octet-stream")
                            putExtra(Intent.EXTRA_TITLE, binding.fileName.text.toString())
                        }
                    }

                    else -> return
                }
                // Asks for read, write and persistable URI grants on whatever document the picker
                // returns.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION

                try {
                    startActivityForResult(intent, requestCode)
                } catch (e: ActivityNotFoundException) {
                    Snackbar.make(
                        binding.rootLayout,
                        R.string.system_file_manager_not_found,
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> (target as MovieDetailsActivity).run {
                onBackPressed()
                // Called right after onBackPressed so the split animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit)
            }
            2 -> (target as SettingsActivity).run {
                val d = Dialog(this)
                d.requestWindowFeature(Window.FEATURE_NO_TITLE)
                d.setContentView(R.layout.clear_mylist)
                d.setCancelable(true)
                d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val lp = WindowManager.LayoutParams()
                DialogUtils.copyWindowAttributes(d, lp)
                lp.width  = WindowManager.LayoutParams.WRAP_CONTENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                // The get-code button goes to MediaListClickListener with kind 1 and the close
                // button to DialogDismissClickListener with kind 2, and both listeners hold this
                // dialog.
                d.findViewById<View>(R.id.bt_getcode).setOnClickListener(MediaListClickListener(this, d, 1))
                d.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissClickListener(d, 2))
                d.show()
                // The WRAP_CONTENT layout params are applied only after show(), once the dialog
                // window is displayed.
                d.window!!.setAttributes(lp)
            }
            3 -> (target as c_2).run {
                val viewModel = r()
                val action: ChallengeAction = n()
                // postValue hands the action to the LiveData from any thread, and observers
                // receive it on the main thread.
                viewModel.i.postValue(action)
            }
            else -> (target as UriItemHolder).run { callback.onUriSelected(item.entry.uri, null) }
        }
    }
}
