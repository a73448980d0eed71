/*
 * Decides what the play button does for one media item. It checks login, stream availability,
 * premium status and the app's ad and webview settings in a fixed order. The first check that
 * matches wins, so the order sets priority: login comes before availability, and premium comes
 * before ads unlock. Each path ends in one of these: a toast, direct streaming, the rewarded-ad
 * dialog, a timed webview dialog or the access dialog.
 */
package moviedetails;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import app.settings.UserSettings;
import helpers.AccountUtils;
import utils.DialogHelper;

public final class PlayClickListener implements View.OnClickListener {

    /**
     * Activity the click is handled for.
     */

    public final MovieDetailsActivity activity;

    /**
     * Media related to these listeners and events.
     */

    public final Media media;

    public PlayClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(@NonNull View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        UserSettings settingsManager = movieDetailsActivity.settingsManager;
        boolean loginRequired = settingsManager.getSettings().getForceLogin() == 1;
        // Login blocks playback only when force-login is exactly 1 and no access token is stored;
        // any other setting lets guests continue.
        if (loginRequired && movieDetailsActivity.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(movieDetailsActivity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        Media media = this.media;
        // Any value other than 1 counts as disabled, including 0.
        if (media.getEnableStream() != 1) {
            Toast.makeText(movieDetailsActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (media.getPremium() == 1 && AccountUtils.getPremiumStatus(movieDetailsActivity.authManager) == 1) {
            movieDetailsActivity.tokenManager.getToken();
            movieDetailsActivity.startStreaming(media);
        } else if (media.getEnableAdsUnlock() == 1) {
            if (media.getPremium() == 1 && AccountUtils.getPremiumStatus(movieDetailsActivity.authManager) == 1) {
                movieDetailsActivity.tokenManager.getToken();
                movieDetailsActivity.startStreaming(media);
            } else if (AccountUtils.getPremiumStatus(movieDetailsActivity.authManager) == 1 && media.getPremium() == 0) {
                movieDetailsActivity.startStreaming(media);
            } else {
                movieDetailsActivity.showRewardedDialog(media, true);
            }
        } else {
            MovieDetailsActivity activity = this.activity;
            // When ads unlock is off on the media, the webview setting takes priority over
            // watch-ads-to-unlock.
            if (activity.settingsManager.getSettings().getEnableWebview() == 1) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                // These params are built from the dialog's window, sized to match the parent and
                // anchored at the bottom. They are applied to the window after show() at the end
                // of this branch.
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The started timer is stored on the activity so code there can reach it. The
                // timer also holds the dialog and media it was built with.
                CountDownTimer timer = new WebViewCountDownTimer(this.activity, dialog, this.media);
                this.activity.countDownTimer = timer.start();
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && AccountUtils.getPremiumStatus(activity.authManager) == 0) {
                activity.showRewardedDialog(media, true);
            } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() != 0 || media.getPremium() != 0) {
                if (AccountUtils.getPremiumStatus(activity.authManager) == 1 && media.getPremium() == 0) {
                    activity.startStreaming(media);
                } else {
                    DialogHelper.showAccessDialog(activity);
                }
            } else {
                // Watch-ads is 0 and the item is free, so streaming starts whatever the account's
                // premium status.
                activity.startStreaming(media);
            }
        }
    }
}
