/*
 * Decides what tapping play on a details screen does. The choice depends on the media's premium
 * flag, the subscribe flag from settings and the account count from FactoryAdapter.getFirstCount.
 * The outcome is an ad followed by playback, a full-screen subscribe dialog with go-pro, watch-ads
 * and close actions, a login prompt, or direct playback through the activity.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.listeners.DialogCloseListener;
import utils.LoginPrompt;
import app.listeners.DialogWindowHelper;
import app.listeners.FactoryAdapter;
import app.listeners.MenuClickListener;
import app.listeners.WindowHelpers;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final History history;

    public PlayButtonClickListener(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        int i = SerieDetailsActivity.REQUEST_CODE;
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        // Premium media plays for subscribers; otherwise offer the subscribe dialog, play free media or ask to log in
        if (media.getPremiumFlag() == 1 && FactoryAdapter.getFirstCount(activity.accountProvider) == 1) {
            // The ad helper is shown before startPlayback is called for premium media with a count
            // of 1.
            activity.adHelper.show();
            activity.startPlayback(this.history, media);
        } else if (activity.settingsProvider.get().getSubscribeFlag() == 1 && media.getPremiumFlag() != 1 && FactoryAdapter.getFirstCount(activity.accountProvider) == 0) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is FEATURE_NO_TITLE, which has to be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(window, 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // Gravity 80 is BOTTOM and -1 is MATCH_PARENT. These params take effect only when
            // applied after show at the end of this branch.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MenuClickListener(2, activity, dialog));
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(activity, this.history, media, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (activity.settingsProvider.get().getSubscribeFlag() != 0 || media.getPremiumFlag() != 0) {
            // Premium media with a count of 1 was already taken by the first branch, so premium
            // media reaching here always gets the login prompt. Free media plays only with a count
            // of exactly 1; for example, subscribe flag 1 with count 2 prompts login.
            if (FactoryAdapter.getFirstCount(activity.accountProvider) != 1 || media.getPremiumFlag() != 0) {
                LoginPrompt.showLogin(activity);
                return;
            } else {
                activity.startPlayback(this.history, media);
                return;
            }
        } else {
            // Reached only when both the subscribe flag and the premium flag are 0, whatever the
            // account count.
            activity.startPlayback(this.history, media);
        }
    }
}
