/*
 * Routes view clicks to one of four actions picked by the integer id fixed at construction,
 * casting the stored instance to the type that id expects. The caller must pair each id with an
 * instance of the matching type, or the click throws ClassCastException.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads.CarouselAdapter
import app.playback.PlayerActivityBase
import com.galvotix.R
import com.stripe.android.view.s_2

class ClickDispatcher(val instance: Any, val id: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val instance = instance
        // Any id other than 0, 1 or 2 takes the back-press branch, for example 3 or -1.
        when (id) {
            0 -> with((instance as HomeFragment2)) {
                // opens the configured link, or the bundled one when none is set
                if (remoteConfig.getSettings().getWebsite().isEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.yobex))))
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(remoteConfig.getSettings().getWebsite())
                        )
                    )
                }
            }
            // Forwards the click to the adapter's download button, so both run that button's own
            // click listener.
            1 -> (instance as CarouselAdapter.DownloadAdapter).binding.downloadButton.performClick()
            // Does nothing when o is null.
            2 -> with((instance as s_2)) { o?.a(r) }
            else -> (instance as PlayerActivityBase).onBackPressed()
        }
    }
}
