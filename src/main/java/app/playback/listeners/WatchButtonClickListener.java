/*
 * Handles a watch tap on a stream row of one of two row types, chosen by mode. Both paths stop
 * silently when settings disable streaming, and show a toast when login is forced and there is no
 * access token. Mode 0 then opens the server list for an available source. Other modes check the
 * source's status and links, then use the player's premium value, the watch-ads-to-unlock setting
 * and the account count to play after an ad, offer an unlock dialog, or ask for login.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.ads.RewardAdClickListener;
import app.ads2.StreamListAdapter;
import app.listeners.GoProClickListener;
import app.listeners.AdCallbackHandler;
import app.listeners.DetailsActivityHelper;
import app.listeners.DialogDismissListener;
import app.listeners.DialogWindowHelper;
import app.listeners.FactoryAdapter;
import app.listeners.WindowHelpers;
import app.controls.PlayerControlHost;
import app.model.MediaSource2;
import utils.LoginPrompt;

public final class WatchButtonClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * Mode 0 needs holder to be a StreamSheetCallbacks. Any other value needs a StreamViewHolder
     * whose adapter context is an EasyPlexMainPlayer; otherwise the casts throw.
     */
    public final int mode;
    public final MediaSource2 item;
    /**
     * Used only outside mode 0, where it is passed to showAdThenPlay and to the reward listener.
     */
    public final int position;

    public WatchButtonClickListener(RecyclerView.ViewHolder holder, MediaSource2 item, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSheetHost.StreamSheetCallbacks holder = (StreamSheetHost.StreamSheetCallbacks) this.holder;
                StreamSheetHost host = holder.host;
                // A streaming-disabled value of 1 ends the click with no message.
                if (host.settings.getSettings().getStreamingDisabled() != 1) {
                    // This passes when login is not forced or a token exists; otherwise it falls
                    // through to the login toast below.
                    if (host.settings.getSettings().getForceLogin() != 1 || host.episodes.tokenManager.getToken().getAccessToken() != null) {
                        MediaSource2 source = this.item;
                        // Only status 1 opens the server list; any other status shows the
                        // unavailable toast.
                        if (source.getStatus() != 1) {
                            Toast.makeText(host.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            DetailsActivityHelper.showServers(host.episodes, source);
                            return;
                        }
                    }
                    Toast.makeText(host.context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                StreamListAdapter.StreamViewHolder streamHolder = (StreamListAdapter.StreamViewHolder) this.holder;
                StreamListAdapter adapter = streamHolder.outer;
                // Same gates as mode 0, except that the token is read from adapter.auth.
                if (adapter.settings.getSettings().getStreamingDisabled() != 1) {
                    if (adapter.settings.getSettings().getForceLogin() != 1 || adapter.auth.getToken().getAccessToken() != null) {
                        MediaSource2 source = this.item;
                        if (source.getStatus() != 1) {
                            Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                        } else if (source.getLinks().isEmpty()) {
                            LoginPrompt.showNoStreamAvailable(adapter.context);
                        } else if (((PlayerControlHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() == 1 && FactoryAdapter.getFirstCount(adapter.accountProvider) == 1) {
                            adapter.auth.getToken();
                            // Play mode 1 with a count of 1 plays directly. The token read
                            // above is not used.
                            streamHolder.showAdThenPlay(source, this.position);
                        } else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerControlHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() != 1 && FactoryAdapter.getFirstCount(adapter.accountProvider) == 0) {
                            // Offer to unlock the stream by watching an ad or going pro
                            Context context = adapter.context;
                            Dialog dialog = new Dialog(context);
                            // The dialog uses the watch_to_unlock layout. -2 is WRAP_CONTENT, and
                            // the params take effect only when applied after show.
                            Window window = AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.watch_to_unlock, false);
                            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(window, 0);
                            WindowHelpers.copyWindowAttributes(dialog, params);
                            params.width = -2;
                            params.height = -2;
                            // The reward listener receives the row holder, the source and the
                            // position, the same values that showAdThenPlay takes.
                            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(streamHolder, context, source, this.position, dialog));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(2, context, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 4));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else if (adapter.settings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerControlHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() == 0) {
                            streamHolder.showAdThenPlay(source, this.position);
                        } else if (FactoryAdapter.getFirstCount(adapter.accountProvider) == 1 && ((PlayerControlHost) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium().intValue() == 0) {
                            streamHolder.showAdThenPlay(source, this.position);
                        } else {
                            // Reached, for example, for premium 1 with any count other than 1, and
                            // for premium 0 with watch-ads 1 and a count that is neither 0 nor 1.
                            LoginPrompt.showLogin(adapter.context);
                        }
                    } else {
                        Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
