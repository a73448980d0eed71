/*
 * Handles clicks for several screens in one listener, choosing the action by kind and casting
 * target and payload to the types that action expects. Kind 0 browses a file manager: '..' goes to
 * the parent, directories are entered, and a readable file can be returned as a file Uri result.
 * Kind 1 forwards a download item, and kind 2 shows movies for a genre. Kind 3 fetches movie
 * details on a background scheduler and observes them on the foreground one. Kind 4 plays a
 * trailer unless a wifi-only preference blocks it on mobile data, and any other kind disables a
 * 3DS2 button and sends a Cancel challenge action.
 */
package app.ui.clicks

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveDataSwitchMap

import com.galvotix.data.local.entity.Media
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerAdapter
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.galvotix.ui.downloadmanager.ui.main.DownloadItem
import com.galvotix.ui.seriedetails.SerieDetailsActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ThreeDS2Button

import app.home.HomeFragment2
import app.home.PagingSourceFactory

import downloads.DownloadListAdapter

import java.io.File
import java.io.IOException

import app.ads2.MediaAdapter
import app.ads2.MediaClickObserver

import app.helpers.NetworkChecker
import app.schedulers.ApiRequest
import threading.SchedulerFactory
import utils.LoginPrompt
import app.util.ViewUtils

class MultiClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when(kind){
            0 -> {
                val listener = (target as FileManagerAdapter.ViewHolder.ClickListener?)
                if (listener != null) {
                    val fileManagerDialog = listener as FileManagerDialog
                    val fileNode = payload as FileNode
                    val fileName = fileNode.fileName
                    // The '..' entry moves to the parent directory. An unreadable parent is thrown
                    // as SecurityException so that it reaches the same permission-denied handler.
                    if (fileName.equals("..")) {
                        try {
                            val viewModel = fileManagerDialog.viewModel
                            // With no current path, the click is ignored.
                            val path = viewModel.path.value ?: return
                            val file = File(path)
                            val parentFile = file.parentFile
                            if (parentFile.canRead()) {
                                viewModel.navigateTo(file.parent)
                            } else {
                                throw SecurityException("Permission denied")
                            }
                        } catch (e: SecurityException) {
                            fileManagerDialog.onPermissionDenied()
                        }
                    } else {
                        val nodeType = fileNode.nodeType
                        // Node type 0 is entered as a directory; permission failures are reported,
                        // and IO failures are logged and shown.
                        if (nodeType == 0) {
                            try {
                                fileManagerDialog.viewModel.enterDirectory(fileName)
                            } catch (e: SecurityException) {
                                fileManagerDialog.onPermissionDenied()
                            } catch (e: IOException) {
                                Log.e("FileManagerDialog", Log.getStackTraceString(e))
                                fileManagerDialog.showError(e)
                            }
                        } else if (nodeType == 1 && fileManagerDialog.viewModel.config.type == 0) {
                            // onFileChosen runs before the readability check, so a denied file
                            // still triggers it, but the handler then returns without setting a
                            // result.
                            fileManagerDialog.onFileChosen()
                            val intent = Intent()
                            try {
                                val selectedFile: String? = fileManagerDialog.viewModel.path.value
                                // A null current path leaves the intent with null data.
                                val uri: Uri? = if (selectedFile == null) {
                                    null
                                } else {
                                    val file2 = File(selectedFile, fileName)
                                    if (!file2.canRead()) {
                                        throw SecurityException("Permission denied")
                                    }
                                    Uri.fromFile(file2)
                                }
                                intent.setData(uri)
                            } catch (securityException: SecurityException) {
                                fileManagerDialog.onPermissionDenied()
                                return
                            }
                            // -1 is Activity.RESULT_OK.
                            fileManagerDialog.setResult(-1, intent)
                            fileManagerDialog.finish()
                        }
                    }
                }
            }
            1 -> {
                (target as DownloadListAdapter.ClickListener?)?.onItemClicked(payload as DownloadItem)
            }
            2 -> {
                    // The genre string is passed to showMoviesByGenre with a value combined from
                    // the search-title LiveData and a PagingSourceFactory bound to the fragment.
                    val homeFragment=(target as HomeFragment2)
                    val combined=LiveDataSwitchMap.a<String, Any>(homeFragment.searchTitleLiveData, PagingSourceFactory(homeFragment))
                    homeFragment.showMoviesByGenre(payload as String, combined)
            }
            3 ->{
                // The holder is dereferenced with !!, so a null holder throws; its adapter
                // supplies the API client and the key.
                val holder = target as MediaAdapter.MediaViewHolder?
                val outerIndex = holder!!.adapter
            // The detail request uses the payload media id. Its result goes to a MediaClickObserver
            // bound to this holder.
            outerIndex.cacheHelper
                .api
                .getMovieDetails((payload as Media).id, outerIndex.appConfig.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(MediaClickObserver(holder))
            }
            4 ->{
                val activity = target as SerieDetailsActivity
                val media = payload as Media
                val previewPath = media.getPreviewUrl()
                val title = media.getTitle()
                val backdropPath = media.getBackdropPath()
                val trailerUrl = media.getTrailerUrl()
                // The preference defaults to false, so the wifi warning replaces playback only
                // when it is switched on and the connection is mobile.
                if (activity.preferences.getBoolean("wifi_check", false) && NetworkChecker.isMobileConnection(activity)) {
                    LoginPrompt.showWifiWarning(activity)
                } else {
                    ViewUtils.startTrailer(activity, previewPath, title, backdropPath, activity.settings, trailerUrl)
                }
            }
            else ->{
                // Here payload is the activity and target is the button. The button is made
                // unclickable before the Cancel action is sent, so it cannot send another.
                val activity = payload as ChallengeActivity
                (target as ThreeDS2Button).setClickable(false)
                activity.J().c(ChallengeAction.Cancel.b)
            }
        }
    }
}
