/*
 * Handles a tap on one stream link of a HomeData item's first media source, where which is the
 * link's position. It first copies the link's non-empty stream key and key URL into the shared
 * AppConfig fields, then takes one of four paths. An embed flag opens EmbedActivity. A resolver
 * flag hands the link to a fresh CastHelper whose results return to SerieStreamCallbacks. A
 * player-chooser setting of 1 opens the bottom sheet of player options. Anything else plays the
 * link directly through playStream.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.StreamPickClickListener;
import app.listeners.WindowHelpers;
import app.ads.DialogCloseListener2;
import app.ads.MediaOptionClickListener;
import app.ads.MediaSourceClickListener;
import app.media.net.CastHelper;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.ui.player.activities.EmbedActivity;

import common.AppConfig;

import app.data.HomeData;

import app.model.MediaSource2;
import app.model.StreamLink;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    public final HomeData source;
    public final History history;
    public final PlayerFragment.HistoryActionHandler.StreamPlayerCallback owner;

    public StreamOptionClickListener(PlayerFragment.HistoryActionHandler.StreamPlayerCallback owner, HomeData source, History history) {
        this.owner = owner;
        this.source = source;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only media source 0 is consulted, so which indexes its stream links and must be in range
        // there. A null or empty key leaves any earlier AppConfig.streamKey in place rather than
        // clearing it.
        if (((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKey() != null
                && !((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKey().isEmpty()) {
            AppConfig.streamKey = ((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKey();
        }

        // The key URL follows the same rule on its own, so a link may update one shared field and
        // keep the other from an earlier choice.
        if (((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKeyUrl() != null
                && !((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKeyUrl().isEmpty()) {
            AppConfig.streamKeyUrl = ((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getStreamKeyUrl();
        }

        // The checks run in order. Embed wins over resolver, and both win over the player setting,
        // so an embedded link never reaches the resolver or the sheet.
        if (((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(this.owner.handler.fragment.context, EmbedActivity.class);
            // The raw link goes to EmbedActivity under the extra name link.
            intent.putExtra("link", ((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getLink());
            this.owner.handler.fragment.context.startActivity(intent);
        } else if (((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getResolver() == 1) {
            PlayerFragment fragment = this.owner.handler.fragment;
            // A new CastHelper replaces any earlier one on the fragment, so the callback and
            // resolve call below act on this instance.
            fragment.castHelper = new CastHelper(fragment.context);
            // The resolver key is set only when a key is configured and the EmptyResolverKeyCheck
            // test returns false. Otherwise CastHelper.resolverKey keeps whatever value it already
            // held.
            if (this.owner.handler.fragment.userSettings.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(this.owner.handler.fragment.userSettings)) {
                CastHelper.resolverKey = androidx.fragment.app.ResolverKeyHelper.d(this.owner.handler.fragment.userSettings, this.owner.handler.fragment.castHelper);
            }

            // The resolver host and callback are set before resolve. That way the results go
            // to SerieStreamCallbacks together with this link's position.
            CastHelper.resolverHost = AppConfig.resolverHost;
            this.owner.handler.fragment.castHelper.callback = new SerieStreamCallbacks(this.owner, this.source, this.history, which);
            this.owner.handler.fragment.castHelper.resolve(((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getLink());
        } else if (this.owner.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this.owner.handler.fragment.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new StreamSelectClickListener(this.owner, this.source, which, dialog));
            // Every sheet option is built with which, so each player acts on the same stream link.
            // Two of them also take a constant 1, and only the last receives history.
            mxPlayer.setOnClickListener(new MediaOptionClickListener(this.owner, this.source, which, dialog, 1));
            webCast.setOnClickListener(new MediaSourceClickListener(this.owner, this.source, which, dialog, 1));
            easyplexPlayer.setOnClickListener(new StreamPickClickListener(this.owner, this.source, this.history, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Here which is both the link position and the position argument for playStream,
            // unlike the quality listeners, which take their position from a stored index.
            PlayerFragment.HistoryActionHandler.playStream(this.owner.handler, this.source, this.history, which, ((StreamLink) ((MediaSource2) this.source.getMediaSources().get(0)).getStreamLinks().get(which)).getLink());
        }

    }
}
