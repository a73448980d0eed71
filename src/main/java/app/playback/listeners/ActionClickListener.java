/*
 * Handles a click in one of two ways chosen by mode. Mode 0 flips the order of the comments list
 * on a SerieDetailsActivity reached through an ActivityHolder owner and restyles the order toggle
 * to match. Any other mode starts observing the settings view model's state on a SettingsActivity
 * owner.
 */
package app.playback.listeners;

import android.view.View;

import adapters.CommentsAdapter;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;

import java.util.Collections;

public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Picks the branch in onClick. Mode 0 needs owner to be an ActivityHolder and any other value
     * needs a SettingsActivity; a mismatch throws ClassCastException.
     */
    public final int mode;

    public ActionClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ActivityHolder holder;
        SerieDetailsActivity activity;
        switch (this.mode) {
            case 0:
                holder = (ActivityHolder) this.owner;
                activity = holder.activity;
                CommentsAdapter adapter = activity.commentsAdapter;
                if (adapter != null) {
                    // The list is reversed in place and the reversed flag is flipped with it, so
                    // the flag always matches the list order. notifyDataSetChanged is needed
                    // because every row may have moved. If no adapter exists yet, the click does
                    // nothing.
                    Collections.reverse(adapter.items);
                    adapter.reversed ^= true;
                    adapter.notifyDataSetChanged();
                    // Reflect the current order on the toggle button
                    if (adapter.reversed) {
                        activity.binding.button.setBackground(s3.a_2.getDrawable(activity.getApplicationContext(), R.drawable.btn_gradient_white_login));
                        w3.a_2.n(activity.binding.icon.getDrawable(), s3.a_2.getColor(activity.getApplicationContext(), R.color.black));
                    } else {
                        activity.binding.button.setBackground(s3.a_2.getDrawable(activity.getApplicationContext(), R.drawable.selected_white_login));
                        w3.a_2.n(activity.binding.icon.getDrawable(), s3.a_2.getColor(activity.getApplicationContext(), R.color.white));
                    }
                }
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                // Each click registers another observer on stateLiveData, tied to the settings
                // activity's lifecycle.
                settingsActivity.viewModel.stateLiveData.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.SettingsPlansDialogObserver(settingsActivity, 3));
                return;
        }
    }
}
