/*
 * Acts on a pick from the stream source list, where `selected` indexes the first media item's
 * stream links. It first copies a non-empty stream option and parameter into the global AppConfig
 * fields. Then one of three routes runs. Embedded links open EmbedActivity. Links flagged for
 * resolving go through a new CastHelper whose callback is a StreamSelectionCallback. Plain links
 * either open the player-choice sheet or play straight away, depending on the player-chooser
 * setting.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import common.AppConfig;
import app.listeners.DialogCloseListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.data.HomeData;
import app.playback.listeners.StreamOptionDialogClickListener;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.ui.player.activities.EmbedActivity;

import java.util.Objects;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    private final PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder;
    private final HomeData response;
    private final History history;

    public SourceClickListener(PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder, HomeData response, History history) {
        this.holder = holder;
        this.response = response;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selected) {

        // Only a non-empty option overwrites AppConfig.streamKey; null or empty leaves the value
        // stored by an earlier pick.
        if (response.getMedia().get(0).getStreamLinks().get(selected).getStreamOption() != null && !response.getMedia().get(0).getStreamLinks().get(selected).getStreamOption().isEmpty()) {
            AppConfig.streamKey = response.getMedia().get(0).getStreamLinks().get(selected).getStreamOption();
        }

        // The same carry-over rule applies to streamKeyUrl.
        if (response.getMedia().get(0).getStreamLinks().get(selected).getStreamParameter() != null && !response.getMedia().get(0).getStreamLinks().get(selected).getStreamParameter().isEmpty()) {
            AppConfig.streamKeyUrl = response.getMedia().get(0).getStreamLinks().get(selected).getStreamParameter();
        }
        // Embed is checked first, so a link with embed 1 opens in EmbedActivity even when its
        // resolve flag is also 1.
        if (response.getMedia().get(0).getStreamLinks().get(selected).getEmbed() == 1) {
            Intent intent = new Intent(holder.handler.fragment.context, EmbedActivity.class);
            // EmbedActivity receives the raw link under the extra key "link".
            intent.putExtra("link", response.getMedia().get(0).getStreamLinks().get(selected).getLink());
            holder.handler.fragment.context.startActivity(intent);
        } else if (response.getMedia().get(0).getStreamLinks().get(selected).getResolveFlag() == 1) {
            // Each resolve creates a new CastHelper, which replaces the one the fragment held
            // before.
            holder.handler.fragment.castHelper = new CastHelper(holder.handler.fragment.context);
            // The static resolverKey is assigned only when the settings hold a non-null resolver
            // key and EmptyResolverKeyCheck.d returns false; otherwise the previous static value
            // remains.
            if (holder.handler.fragment.userSettings.getSettings().getResolverKey() != null) {
                if (!androidx.fragment.app.EmptyResolverKeyCheck.d(holder.handler.fragment.userSettings)) {
                    CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(holder.handler.fragment.userSettings, holder.handler.fragment.castHelper);
                }
            }
            // resolverHost is a static field, so every CastHelper sees the same host.
            CastHelper.resolverHost = AppConfig.resolverHost;
            // The callback is set before resolve() runs; it carries holder, response, history and
            // the selected position on to whatever follows resolution.
            holder.handler.fragment.castHelper.callback = new StreamSelectionCallback(holder, response, history, selected);
            holder.handler.fragment.castHelper.resolve(response.getMedia().get(0).getStreamLinks().get(selected).getLink());
        } else {
            // A chooser value of 1 opens the sheet; any other value plays the link directly.
            if (holder.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
                Dialog qualityDialog = new Dialog(holder.handler.fragment.context);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        DialogWindowHelper.setUp(qualityDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelpers.copyWindowAttributes(qualityDialog, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = qualityDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = qualityDialog.findViewById(R.id.mxPlayer);
                LinearLayout webCast = qualityDialog.findViewById(R.id.webCast);
                LinearLayout playerPlayer = qualityDialog.findViewById(R.id.easyplexPlayer);

                // All four rows share the selected position and the dialog; only the in-app row
                // also receives history.
                vlc.setOnClickListener(new StreamOptionDialogClickListener(holder, response, selected, qualityDialog, 1));
                mxPlayer.setOnClickListener(new ExternalPlayerClickListener(holder, response, selected, qualityDialog));
                webCast.setOnClickListener(new ExternalPlayerWithSourceClickListener(holder, response, selected, qualityDialog));
                playerPlayer.setOnClickListener(new DialogPlayClickListener(holder, response, history, selected, qualityDialog));

                qualityDialog.show();
                Objects.requireNonNull(qualityDialog.getWindow()).setAttributes(layoutParams);

                qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(qualityDialog, 1));

                qualityDialog.show();
                Objects.requireNonNull(qualityDialog.getWindow()).setAttributes(layoutParams);
            } else {
                // Direct playback sends the selected link and the history entry to playStream
                // without showing any dialog.
                PlayerFragment.HistoryActionHandler.playStream(holder.handler, response, history, selected, response.getMedia().get(0).getStreamLinks().get(selected).getLink());
            }
        }
    }


}
