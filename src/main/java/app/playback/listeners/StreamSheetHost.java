package app.playback.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DetailsActivityHelper;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.google.android.gms.cast.framework.CastSession;

/**
 * The stream sheet of a season's episode list: what its quality and player listeners read, and
 * the steps they end in.
 */
public class StreamSheetHost {

    public final DetailsActivityHelper episodes;
    public final Context context;
    public final UserSettings settings;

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
