/*
 * Click handler for a latest-episode row that decides whether the episode may play and how. In
 * order, it checks the global streaming switch, forced login, the episode's stream flag and links,
 * and premium status. It then starts the episode through the owner callback, shows a webview
 * dialog driven by AdCountdownTimer, shows a watch-ads-to-unlock dialog, or prompts that premium
 * is required. All settings, the account status and the token come from the outer
 * EpisodeRowAdapter.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeRowAdapter.EpisodeUpdateCallback owner;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeClickListener(EpisodeRowAdapter.EpisodeUpdateCallback owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeRowAdapter.EpisodeUpdateCallback callbacks = owner;
        EpisodeRowAdapter fragment = callbacks.outer;
        // With streaming disabled globally the click does nothing and shows no message.
        if (fragment.userSettings.getSettings().getStreamingDisabled() == 1) {
            return;
        }
        // Forced login blocks only when there is no access token; a logged-in user passes on to
        // the episode checks.
        if (fragment.userSettings.getSettings().getForceLogin() == 1 && fragment.authConfig.getToken().getAccessToken() == null) {
            Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else {
            LatestEpisodes episode = this.episode;
            if (episode.getEnableStream() != 1) {
                Toast.makeText(callbacks.outer.context, callbacks.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else if (episode.getLinks().isEmpty()) {
                utils.LoginPrompt.showNoStreamAvailable(callbacks.outer.context);
            } else if (episode.getPremium().intValue() == 1 && helpers.AccountUtils.getPremiumStatus(callbacks.outer.accountProvider) == 1) {
                callbacks.outer.authConfig.getToken();
                callbacks.startEpisode(episode);
            } else {
                // The episode webview setting takes priority over rewarded ads. Its
                // AdCountdownTimer is started and kept in the adapter's webViewTask field.
                if (callbacks.outer.userSettings.getSettings().getEnableWebview() == 1) {
                    final Dialog dialog = new Dialog(callbacks.outer.context);
                    WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(app.listeners.AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.episode_webview, false), 0);
                    app.listeners.WindowHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The timer is started before the dialog is shown, and its handle overwrites
                    // any earlier webViewTask.
                    callbacks.outer.webViewTask = new AdCountdownTimer(callbacks, dialog, episode, index).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (callbacks.outer.userSettings.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && helpers.AccountUtils.getPremiumStatus(callbacks.outer.accountProvider) == 0) {
                    final Dialog adDialog = new Dialog(callbacks.outer.context);
                    WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(app.listeners.AdCallbackHandler.setupDialogWindow(adDialog, 1, R.layout.dialog_subscribe, false), 0);
                    app.listeners.WindowHelpers.copyWindowAttributes(adDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    adDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(callbacks, episode, index, adDialog, 0));
                    adDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.GoProClickListener(4, callbacks, adDialog));
                    adDialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissClickListener(adDialog, 3));
                    adDialog.show();
                    adDialog.getWindow().setAttributes(params);
                } else if (callbacks.outer.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {
                    callbacks.startEpisode(episode);
                } else if (helpers.AccountUtils.getPremiumStatus(callbacks.outer.accountProvider) == 1 && episode.getPremium().intValue() == 0) {
                    callbacks.startEpisode(episode);
                } else {
                    utils.LoginPrompt.showPremiumRequired(callbacks.outer.context);
                }
            }
        }
    }
}
