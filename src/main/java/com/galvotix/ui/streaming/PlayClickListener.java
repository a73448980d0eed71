/*
 * Decides what pressing play does on the streaming details screen, testing conditions in a fixed
 * order and acting on the first that matches. A Wi-Fi-only preference on a mobile connection shows
 * a warning and stops. Premium media plays at once for a user whose premium state reads 1. An
 * enabled webview setting opens a full-screen dialog driven by a countdown timer. A watch-ads
 * setting shows a rewarded ad for non-premium media when the state reads 0. Otherwise the stream
 * plays directly.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import utils.LoginPrompt;
import app.helpers.NetworkChecker;
import app.listeners.FactoryAdapter;

public final class PlayClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // "wifi_check" defaults to false, so the warning appears only after the user turns the
        // preference on.
        if (streamingetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkChecker.isMobileConnection(streamingetailsActivity)) {
            LoginPrompt.showWifiWarning(streamingetailsActivity);
            return;
        }
        Media media = this.media;
        if (media.getPremium() == 1 && FactoryAdapter.getFirstCount(streamingetailsActivity.premiumState) == 1) {
            streamingetailsActivity.authManager.getAccount();
            streamingetailsActivity.playStream(media);
        } else if (streamingetailsActivity.settingsManager.getSettings().getEnableWebview() == 1) {
            Dialog dialog = new Dialog(streamingetailsActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
            // setContentView adds the layout.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen
            // and is anchored at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The started timer is stored on the activity so the activity can reach it later. The
            // dialog is passed in for the timer to use.
            streamingetailsActivity.countDownTimer = new StreamingetailsActivity$4(dialog, media, streamingetailsActivity).start();
            dialog.show();
            // The prepared layout params are applied only after show(), once the dialog window is
            // on screen.
            dialog.getWindow().setAttributes(params);
        } else if (streamingetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && FactoryAdapter.getFirstCount(streamingetailsActivity.premiumState) == 0) {
            streamingetailsActivity.showRewardedAd(media);
        } else {
            streamingetailsActivity.playStream(media);
        }
    }
}
