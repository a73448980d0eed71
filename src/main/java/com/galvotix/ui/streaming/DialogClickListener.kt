/*
 * Serves two screens with one listener whose behaviour is fixed by the constructor that built it.
 * The media constructor sets type 0 with the details activity and a media item. The profile
 * constructor sets type 1 with a profile view holder and a profile. For type 0, a click builds a
 * non-cancelable report dialog anchored to the bottom at full size, showing the media's title and
 * poster, with close and report actions wired in. Any other type records the clicked profile's id
 * on the UserProfiles screen, then fills in and runs a b_2 built from that screen.
 */
package com.galvotix.ui.streaming

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.applovin.impl.ProfileAvatarListener
import com.galvotix.R
import com.galvotix.data.local.entity.Media
import com.galvotix.ui.users.ProfilesAdapter
import com.galvotix.ui.users.UserProfiles
import app.listeners.DialogActionListener2
import app.listeners.DialogWindowHelper
import app.listeners.WindowHelpers
import fg.b_2
import gg.a_2
import ib.UserProfile as Profile
import util.Tools

/**
 * [type] 0 opens the report dialog for a media item, 1 starts picking a new profile avatar.
 */
class DialogClickListener : View.OnClickListener {
    /**
     * Set once by the constructor and never changed afterwards. onClick uses it to decide how
     * owner and data are cast.
     */
    @JvmField
    val type: Int
    /**
     * Both fields are nullable, but onClick casts them to non-null types, so a null passed to a
     * constructor throws on the first click.
     */
    @JvmField
    val data: Any?
    @JvmField
    val owner: Any?

    constructor(activity: StreamingetailsActivity, media: Media?) {
        type = 0
        owner = activity
        data = media
    }

    constructor(holder: ProfilesAdapter.ProfileViewHolder, profile: Profile?, int: Int) {
        type = 1
        owner = holder
        data = profile
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = owner as StreamingetailsActivity
                val media = data as Media
                val mediaTitle = media.getName()
                val posterPath = media.getPosterPath()
                // The dialog is built fresh on every click, so each tap creates a separate dialog.
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_report)
                // Back presses and outside taps do not close the dialog, so its buttons are the
                // only way out.
                dialog.setCancelable(false)
                // The params start from the dialog window's attributes and are edited here, but
                // they are only assigned to the window after show() below.
                val params = DialogWindowHelper.createLayoutParams(dialog.window, 0)
                WindowHelpers.copyWindowAttributes(dialog, params)
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                // All three views come from R.layout.dialog_report set just above. findViewById
                // would return null before setContentView.
                val et = dialog.findViewById<EditText>(R.id.et_post)
                val tv = dialog.findViewById<TextView>(R.id.movietitle)
                val im = dialog.findViewById<ImageView>(R.id.image_movie_poster)
                tv.text = mediaTitle
                Tools.loadImage(
                    activity,
                    posterPath,
                    im
                )
                val btclose = dialog.findViewById<View>(R.id.bt_close)
                btclose.setOnClickListener(DismissDialogClickListener(dialog, 0))
                val report = dialog.findViewById<View>(R.id.view_report)
                report.setOnClickListener(
                    DialogActionListener2(
                        activity,
                        et,
                        mediaTitle,
                        dialog
                    )
                )
                dialog.show()
                dialog.window!!.attributes = params
                val btclose2 = dialog.findViewById<View>(R.id.bt_close)
                btclose2.setOnClickListener(DismissSettingsClickListener(dialog, 0))
                dialog.show()
                dialog.window!!.attributes = params
            }

            else -> {
                // If the adapter has no selection listener, the click does nothing.
                val listener = (owner as ProfilesAdapter.ProfileViewHolder).adapter.selectionListener
                if (listener != null) {
                    // The listener must be an ProfileAvatarListener whose b is a UserProfiles. Either cast throws
                    // on any other type.
                    val callback = listener as ProfileAvatarListener
                    val profiles = callback.b as UserProfiles
                    // The id is stored as a string on UserProfiles before b_2 is created, so it is
                    // already in place when a() runs.
                    val profileId = (data as Profile).id
                    profiles.selectedProfileId = profileId.toString()
                    val imagePicker = b_2(profiles)
                    imagePicker.e = true
                    imagePicker.a = a_2.GALLERY
                    // Only these three MIME types are passed to the b_2.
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
                }
            }
        }
    }
}
