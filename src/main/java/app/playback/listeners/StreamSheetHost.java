package app.playback.listeners;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DetailsActivityHelper;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The stream sheet of a season's episode list: what its quality and player listeners read, and
 * the steps they end in.
 */
public class StreamSheetHost {

    public final DetailsActivityHelper episodes;
    public final Context context;
    public final UserSettings settings;
    /** Resolves the hosted link picked last. */
    public CastHelper castHelper;

    public StreamSheetHost(DetailsActivityHelper episodes) {
        this.episodes = episodes;
        this.context = episodes.context;
        this.settings = episodes.settingsManager;
    }

    /** An episode row of the list: plays or casts the stream picked for its episode. */
    public static class StreamSheetCallbacks extends RecyclerView.ViewHolder {

        public final StreamSheetHost host;

        public StreamSheetCallbacks(StreamSheetHost host, View itemView) {
            super(itemView);
            this.host = host;
        }

        /** Lists the item's streams by server; the one picked plays, or casts on a connected session. */
        public void showStreams(MediaSource2 item, int position) {
            CastSession session = CastContext.getSharedInstance(host.context).getSessionManager().getCurrentCastSession();
            String[] servers = new String[item.getStreams().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = item.getStreams().get(i).getServer();
            }
            new AlertDialog.Builder(host.context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(servers, new EpisodeStreamClickListener(position, session, item, this))
                    .show();
        }

        /** Plays url, a link of item, in the player (or on the cast device). */
        public void playStream(int position, String url, MediaSource2 item, StreamLink link) {
            DetailsActivityHelper.playEpisode(host.episodes, item, link, url, position);
        }

        /** Casts url, a link of item, to the session's device. */
        public void startCast(MediaSource2 item, CastSession session, String url) {
            ViewUtils.castLink(session, url, item.getName(), item.getStillPath());
        }
    }
}
