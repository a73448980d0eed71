/*
 * Handles two clicks chosen by kind. Kind 0 opens a small confirmation dialog from the home
 * fragment whose button leads on to SubscriptionClickListener. Any other value decides how an
 * episode in a category list should play. That path checks, in a fixed order, the adapter's user
 * settings, the auth token, the episode's status, links and premium flag, and the account's
 * premium status, and it stops at the first check that applies. The outcome is doing nothing, a
 * toast, a login prompt, starting the episode, a web view dialog, a watch-ads dialog, or an access
 * dialog.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogClickListener;
import app.listeners.GoProClickListener;
import app.listeners.WatchClickListener;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.episode.LatestEpisodes;

import app.ads.CategoryAdapter;
import app.ads.EpisodeWebViewTask;

import helpers.AccountUtils;

import utils.DialogHelper;
import utils.LoginPrompt;

public final class PlaybackClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * A HomeFragment2 for kind 0, and a CategoryAdapter.EpisodeActionsBuilder for any other kind.
     */
    public final Object target;
    /**
     * A UserAuthInfo for kind 0, and a LatestEpisodes for any other kind.
     */
    public final Parcelable item;

    public PlaybackClickListener(Object target, Parcelable item, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Parcelable resolvedItem = this.item;
        Object resolvedTarget = this.target;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) resolvedTarget;
                final Dialog codeRedeem = new Dialog(homeFragment.requireActivity());

                // Unlike the other dialogs in this file, this one wraps its content instead of
                // filling the screen.
                final WindowManager.LayoutParams CodeRedemLayoutParams = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(codeRedeem, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                WindowHelpers.copyWindowAttributes(codeRedeem, CodeRedemLayoutParams);
                CodeRedemLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                CodeRedemLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                final View btCancelSubscription = codeRedeem.findViewById(R.id.bt_getcode);
                // The fragment, the auth info and this dialog are passed on, so the next click can
                // choose a status request by subscription type and then dismiss this dialog.
                btCancelSubscription.setOnClickListener(new SubscriptionClickListener(homeFragment, (UserAuthInfo) resolvedItem, codeRedeem, 0));
                View bt_close = codeRedeem.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DialogCloseClickListener(codeRedeem, 0));
                codeRedeem.show();
                // Applied after show so the wrap-content size takes effect on the created window.
                codeRedeem.getWindow().setAttributes(CodeRedemLayoutParams);
                return;
            default:
                final CategoryAdapter.EpisodeActionsBuilder episodeActionsBuilder = (CategoryAdapter.EpisodeActionsBuilder) resolvedTarget;
                CategoryAdapter categoryAdapter = episodeActionsBuilder.outer;
                // When streaming is disabled, the click does nothing, with no message.
                if (categoryAdapter.userSettings.getSettings().getStreamingDisabled() == 1) {
                    return;
                }
                // When login is forced, a missing access token blocks playback with a toast before
                // any episode checks run.
                if (categoryAdapter.userSettings.getSettings().getForceLogin() == 1 && categoryAdapter.authConfig.getToken().getAccessToken() == null) {
                    Toast.makeText(categoryAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                final LatestEpisodes episode = (LatestEpisodes) resolvedItem;
                // Any status other than 1 counts as unavailable.
                if (episode.getStatus() != 1) {
                    Context context = categoryAdapter.context;
                    Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An episode with no links stops here, before any premium or ads check.
                if (episode.getLinks().isEmpty()) {
                    LoginPrompt.showLogin(categoryAdapter.context);
                    return;
                }
                // A premium episode for a premium account (status 1) plays at once, ahead of the
                // web view and ads checks.
                if (episode.getPremium() == 1 && AccountUtils.getPremiumStatus(categoryAdapter.accountProvider) == 1) {
                    categoryAdapter.authConfig.getToken();
                    episodeActionsBuilder.startEpisode(episode);
                    return;
                }
                // With the web view enabled, every episode that gets this far goes through a
                // full-screen web view dialog, and the started task is kept on the adapter.
                if (categoryAdapter.userSettings.getSettings().getEnableWebview() == 1) {
                    final Dialog dialog = new Dialog(categoryAdapter.context);
                    final WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                            AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.episode_webview, false), 0);
                    WindowHelpers.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    categoryAdapter.webViewTask = new EpisodeWebViewTask(episodeActionsBuilder, dialog, episode).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Only for accounts with premium status 0 and episodes not marked premium, when
                // watching ads unlocks play. The dialog offers watching ads, going pro, or
                // closing.
                if (categoryAdapter.userSettings.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && AccountUtils.getPremiumStatus(categoryAdapter.accountProvider) == 0) {
                    final Dialog dialog2 = new Dialog(categoryAdapter.context);
                    final WindowManager.LayoutParams layoutParams2 = DialogWindowHelper.createLayoutParams(
                            AdCallbackHandler.setupDialogWindow(dialog2, 1, R.layout.dialog_subscribe, false), 0);
                    WindowHelpers.copyWindowAttributes(dialog2, layoutParams2);
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchClickListener(episodeActionsBuilder, episode, dialog2, 1));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(2, episodeActionsBuilder, dialog2));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                    return;
                }
                // For example, with ads unlock off, a free episode plays. A premium account
                // (status 1) also plays a free episode. A premium episode for a non-premium
                // account falls through to the access dialog.
                if (categoryAdapter.userSettings.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                    episodeActionsBuilder.startEpisode(episode);
                    return;
                } else if (AccountUtils.getPremiumStatus(categoryAdapter.accountProvider) == 1 && episode.getPremium() == 0) {
                    episodeActionsBuilder.startEpisode(episode);
                    return;
                } else {
                    // The adapter's context must be an Activity, or this cast fails.
                    DialogHelper.showAccessDialog((Activity) categoryAdapter.context);
                    return;
                }
        }
    }
}
