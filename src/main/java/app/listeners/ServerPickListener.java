/*
 * Handles a pick from a server or quality dialog, where which indexes the chosen entry. Kind 0
 * sends the stream to a connected cast session, or else to the player chooser or the player,
 * depending on a setting. Other kinds open embed links in EmbedActivity, resolve resolvable links
 * through CastHelper with a QualitySelectionCallback, or start the stream directly.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads2.QualitySelectionCallback;
import app.ads2.StreamListAdapter;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import common.AppConfig;
import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * kind decides how holder and context are cast. 0 expects an episode row's ServerSelectCallback
 * with a label list as context; any other kind expects a stream view holder with an Android Context.
 */
public final class ServerPickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object holder;
    public final MediaSource2 streams;
    public final Object context;
    /**
     * Passed unchanged to the player, chooser or callback along with the chosen link.
     */
    public final int index;

    public ServerPickListener(Object holder, MediaSource2 streams, Object context, int index, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.streams = streams;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                DetailsActivityHelper.CastPlaybackHelper castHelper = ((ServerSelectCallback) holder).owner;
                CastSession castSession = CastHelpers.getCurrentCastSession2(castHelper.owner.context);

                // A session that exists but is not connected falls through to local playback.
                if (castSession != null && castSession.isConnected()) {
                    castHelper.castStream(streams, castSession, ((ArrayList<NaturalOrderString>) context).get(which).label);
                } else {
                    // Only a setting value of 1 shows the chooser. Any other value starts the
                    // player with the first video of streams, not the one at which, although the
                    // label still comes from the picked entry.
                    int useDrm = castHelper.owner.settingsManager.getSettings().getPlayerChooser();
                    if (useDrm == 1) {
                        castHelper.showPlayerChooser(streams, index, ((ArrayList<NaturalOrderString>) context).get(which).label);
                    } else {
                        castHelper.startPlayer(index, ((ArrayList<NaturalOrderString>) context).get(which).label, streams, streams.getVideos().get(0));
                    }
                }
                return;
            default:
                StreamListAdapter.StreamViewHolder viewHolder = (StreamListAdapter.StreamViewHolder) holder;

                // Here which indexes streams.getVideos() directly, so the dialog's entries must be
                // in the same order as the video list.
                int server = streams.getVideos().get(which).getEmbed();
                if (server == 1) {
                    String videoLink = streams.getVideos().get(which).getLink();
                    Intent embedIntent = new Intent(viewHolder.outer.context, EmbedActivity.class);
                    embedIntent.putExtra("link", videoLink);
                    viewHolder.outer.context.startActivity(embedIntent);
                } else {
                    int isExpire = streams.getVideos().get(which).getResolvable();
                    if (isExpire == 1) {
                        Context context1 = (Context) context;
                        CastHelper castHelp = new CastHelper(context1);
                        // The stored resolver key is copied into the static CastHelper field only
                        // when it is non-null and EmptyResolverKeyCheck.d returns false; otherwise
                        // the earlier static value stays. The host is set every time from
                        // AppConfig.
                        if (viewHolder.outer.settings.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(viewHolder.outer.settings)) {
                            CastHelper.resolverKey = viewHolder.outer.settings.getSettings().getResolverKey();
                        }
                        CastHelper.resolverHost = AppConfig.resolverHost;
                        // The callback is assigned before resolve starts and carries the holder,
                        // context, streams, index and which for use once the link is resolved.
                        castHelp.callback = new QualitySelectionCallback(viewHolder, context1, streams, index, which);
                        castHelp.resolve(streams.getVideos().get(which).getLink());
                    } else {
                        viewHolder.startStream(index, streams.getVideos().get(which).getLink(), streams, streams.getVideos().get(which));
                    }
                }
            }
    }
}
