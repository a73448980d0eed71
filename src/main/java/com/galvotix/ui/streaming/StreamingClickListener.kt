/*
 * Handles clicks for three screens, chosen by type. Type 0 plays the media, type 1 handles a
 * profile tile, and any other value handles an episode history item. In edit mode a profile click
 * fills in and runs a b_2; otherwise it saves the profile to preferences, starts BaseActivity and
 * finishes UserProfiles. A history click passes through download, login and premium checks. It
 * ends in a direct download, a webview dialog with a timer, a watch-ads dialog, or an access
 * dialog.
 */
package com.galvotix.ui.streaming

import app.player2.EpisodeAdapter
import adapters.EpisodeWebviewTimer
import adapters.WatchAdsClickListener
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.galvotix.R
import com.galvotix.data.local.entity.History
import com.galvotix.data.local.entity.Media
import com.galvotix.ui.base.BaseActivity
import com.galvotix.ui.users.ProfilesAdapter
import com.galvotix.ui.users.UserProfiles
import app.listeners.DialogCloseListener2
import app.listeners.DialogWindowHelper
import helpers.AccountUtils
import app.listeners.WindowHelpers
import app.listeners.AdCallbackHandler
import fg.b_2
import gg.a_2
import app.home.HomeFragment2
import app.listeners.GoProClickListener
import ib.UserProfile as Profile
import utils.DialogHelper

/**
 * [type] selects the action: 0 opens a stream, 1 handles a profile click,
 * anything else handles a history item click.
 */
class StreamingClickListener(
    @JvmField val type: Int, @JvmField val owner: Any?, @JvmField val data: Any?
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner as StreamingetailsActivity
                val media = data as Media
                activity.playStream(media)
            }

            1 -> {
                val adapter = (owner as ProfilesAdapter.ProfileViewHolder).adapter
                // Comparing against true means only a true value takes the edit-mode path. Any
                // other value, null included, takes the else branch.
                if (true == adapter.callback.isEditMode.b) {
                    val userProfiles = adapter.context as UserProfiles
                    val imagePicker = b_2(userProfiles)
                    imagePicker.e = true
                    imagePicker.a = a_2.GALLERY
                    imagePicker.b = arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg"
                    )
                    imagePicker.f = 1080
                    imagePicker.g = 1920
                    imagePicker.c = 1.0f
                    imagePicker.d = 1.0f
                    imagePicker.e = true
                    imagePicker.a()
                } else {
                    val authManager = adapter.preferences
                    val profile = data as Profile
                    val profileId = profile.id
                    val editor = authManager.editor
                    // profile_id, profile_name, profile_avatar and user_id are taken from the
                    // clicked profile. main_account is then written as false through the adapter's
                    // separate editor.
                    editor.putInt("profile_id", profileId).commit()
                    editor.putString("profile_name", profile.name).commit()
                    editor.putString("profile_avatar", profile.image).commit()
                    editor.putInt("user_id", profile.userId).commit()
                    editor.apply()
                    adapter.editor.putBoolean("main_account", false).apply()
                    // BaseActivity is started before the finish call. If the context is not
                    // UserProfiles, the cast throws after the new activity has already been
                    // launched.
                    adapter.context.startActivity(Intent(adapter.context, BaseActivity::class.java))
                    (adapter.context as UserProfiles).finish()
                }
            }

            else -> {
                val holder = owner as EpisodeAdapter.HistoryHolder
                val adapter = holder.adapter
                // Nothing happens when downloads are disabled (enable_download 0).
                if (adapter.settingsManager.getSettings().getEnableDownload() != 0) {
                    val settingsManager = adapter.settingsManager
                    val forceLogin = settingsManager.getSettings().getForceLogin()
                    val tokenManager = adapter.tokenManager
                    val context = adapter.context
                    // With forced login on and no access token, only the toast is shown and no
                    // download path runs.
                    if (forceLogin == 1 && tokenManager.getToken().getAccessToken() == null) {
                        Toast.makeText(
                            context,
                            R.string.you_must_be_logged_in_to_download_the_stream,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val history = data as History
                        val premium = history.getPremium()
                        val authManager = adapter.authManager
                        // The branches are tried in order, and the first match wins. For example,
                        // a premium item (1) on a premium account (1) downloads at once. The same
                        // item on a non-premium account with webview 0 and watch-ads 1 skips the
                        // watch-ads branch, which needs premium != 1. It then fails both later
                        // checks, which need watch-ads 0 or premium 0, and ends at the access
                        // dialog.
                        if (premium == 1 && AccountUtils.getPremiumStatus(authManager) == 1) {
                            tokenManager.getToken()
                            holder.startDownload(history)
                        } else if (settingsManager.getSettings().getEnableWebview() == 1) {
                            val dialog = Dialog(context)
                            val params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.episode_webview, false), 0)
                            WindowHelpers.copyWindowAttributes(dialog, params)
                            params.gravity = Gravity.BOTTOM
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            params.height = WindowManager.LayoutParams.MATCH_PARENT
                            // The timer is started before the dialog is shown, and the adapter's
                            // countDownTimer field now refers to it.
                            adapter.countDownTimer = EpisodeWebviewTimer(dialog, history, holder).start()
                            dialog.show()
                            dialog.window!!.attributes = params
                        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1
                            && history.getPremium() != 1
                            && AccountUtils.getPremiumStatus(authManager) == 0
                        ) {
                            // adapter.fragment must be a HomeFragment2. Pending autoScroll
                            // callbacks are removed only if carouselHandler is not null.
                            val fragment = adapter.fragment as HomeFragment2
                            fragment.carouselHandler?.removeCallbacks(fragment.autoScroll)
                            val dialog = Dialog(context)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.dialog_subscribe)
                            // Back presses and outside taps do not close the dialog, so only its
                            // buttons dismiss it.
                            dialog.setCancelable(false)
                            val params = DialogWindowHelper.createLayoutParams(dialog.window, 0)
                            WindowHelpers.copyWindowAttributes(dialog, params)
                            params.gravity = Gravity.BOTTOM
                            params.width = WindowManager.LayoutParams.MATCH_PARENT
                            params.height = WindowManager.LayoutParams.MATCH_PARENT
                            dialog.findViewById<View>(R.id.view_watch_ads_to_play)
                                .setOnClickListener(WatchAdsClickListener(dialog, history, holder))
                            dialog.findViewById<View>(R.id.text_view_go_pro)
                                .setOnClickListener(GoProClickListener(1, holder, dialog))
                            dialog.findViewById<View>(R.id.bt_close)
                                .setOnClickListener(DialogCloseListener2(dialog, 4))
                            dialog.show()
                            dialog.window!!.attributes = params
                        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0
                            && history.getPremium() == 0
                        ) {
                            // This and the next branch are reached only with webview off. A free
                            // item downloads when watch-ads is 0.
                            holder.startDownload(history)
                        } else if (AccountUtils.getPremiumStatus(authManager) == 1 && history.getPremium() == 0) {
                            // A free item on a premium account (status 1) downloads even when
                            // watch-ads is 1, because the watch-ads branch above requires status
                            // 0.
                            holder.startDownload(history)
                        } else {
                            // Every case not matched above ends here. The context must be an
                            // Activity.
                            DialogHelper.showAccessDialog(context as Activity)
                        }
                    }
                }
            }
        }
    }
}
