package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

/**
 * Gate for playing an episode. It checks in order: streaming switch, forced login, stream flag,
 * links, then premium and ad settings. Only then does it play, show a dialog or refuse.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeRewardFragment.CastPresenter owner;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeClickListener(EpisodeRewardFragment.CastPresenter owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeRewardFragment.CastPresenter callbacks = owner;
        EpisodeRewardFragment fragment = callbacks.owner;
        // When streaming is disabled, the click is ignored without any message.
        if (fragment.settingsManager.getSettings().getStreamingDisabled() == 1) {
            return;
        }
        // With forced login on, a user whose auth id is null gets a toast and nothing plays.
        if (fragment.settingsManager.getSettings().getForceLogin() == 1 && fragment.authManager.getUserAuth().getId() == null) {
            Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else {
            LatestEpisodes episode = this.episode;
            // Any enableStream value other than 1 blocks playback. getPremium().intValue() further
            // down throws NullPointerException when premium is null.
            if (episode.getEnableStream() != 1) {
                Toast.makeText(callbacks.owner.context, callbacks.owner.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else if (episode.getLinks().isEmpty()) {
                utils.LoginPrompt.showNoStreamAvailable(callbacks.owner.context);
            } else if (episode.getPremium().intValue() == 1 && app.listeners.FactoryAdapter.getPremiumStatus(callbacks.owner.subscriptionManager) == 1) {
                callbacks.owner.authManager.getUserAuth();
                callbacks.playEpisode(episode, index);
            } else {
                // The episode webview setting takes priority over rewarded ads. Its
                // AdCountdownTimer is started and kept in the fragment's countDownTimer field.
                if (callbacks.owner.settingsManager.getSettings().getEpisodeWebview() == 1) {
                    final Dialog dialog = new Dialog(callbacks.owner.context);
                    WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(app.listeners.AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.episode_webview, false), 0);
                    app.listeners.WindowHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    callbacks.owner.countDownTimer = new AdCountdownTimer(callbacks, dialog, episode, index).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (callbacks.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && app.listeners.FactoryAdapter.getPremiumStatus(callbacks.owner.subscriptionManager) == 0) {
                    final Dialog adDialog = new Dialog(callbacks.owner.context);
                    WindowManager.LayoutParams params = app.listeners.DialogWindowHelper.createLayoutParams(app.listeners.AdCallbackHandler.setupDialogWindow(adDialog, 1, R.layout.dialog_subscribe, false), 0);
                    app.listeners.WindowHelpers.copyWindowAttributes(adDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    adDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(callbacks, episode, index, adDialog, 0));
                    adDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.listeners.DialogActionClickListener(4, callbacks, adDialog));
                    adDialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DialogDismissClickListener(adDialog, 3));
                    adDialog.show();
                    adDialog.getWindow().setAttributes(params);
                } else if (callbacks.owner.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {
                    callbacks.playEpisode(episode, index);
                } else if (app.listeners.FactoryAdapter.getPremiumStatus(callbacks.owner.subscriptionManager) == 1 && episode.getPremium().intValue() == 0) {
                    callbacks.playEpisode(episode, index);
                } else {
                    helpers.LoginPrompt.showPremiumRequired(callbacks.owner.context);
                }
            }
        }
    }
}
