package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * Dialog item handler. The tapped index picks the quality label, which plays for the source's
 * first stream link; or, for a media of the player's list, the server whose link plays.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final MediaSource2 source;
    public final ArrayList qualities;
    public final int index;
    public final Context context;
    public final Media media;

    public QualityClickListener(QualitySelectionCallback2 owner, MediaSource2 source,
                                ArrayList qualities, int index) {
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
        this.context = null;
        this.media = null;
    }

    /** Plays the picked server of the media's first episode in the player that is context. */
    public QualityClickListener(Context context, Media media) {
        this.owner = null;
        this.source = null;
        this.qualities = null;
        this.index = 0;
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (media != null) {
            MediaSource2 episode = media.getSeasons().get(0).getEpisodes().get(0);
            StreamLink video = episode.getVideos().get(which);
            ((EasyPlexMainPlayer) context).playMediaLink(MediaLinkBuilder.create(media.getId(), null, video.getServer(), "1",
                    episode.getName(), video.getLink(), episode.getStillPath(), null, null, null, String.valueOf(episode.getId()),
                    null, episode.getName(), null, null, null, media.getPremium(), video.getHls(), media.getExternalId(),
                    media.getPosterPath(), null, null, null, media.getName(), null, video.getHeader(), video.getUserAgent(),
                    video.getDrm()));
            return;
        }
        QualitySelectionCallback2 selectionCallback = this.owner;

        String label = ((NaturalOrderString) this.qualities.get(which)).label;
        MediaSource2 mediaSource = this.source;
        // The qualities are those of the source's first link, as QualitySelectionCallback2 plays it.
        StreamLink link = (StreamLink) mediaSource.getStreamLinks().get(0);
        selectionCallback.callback.startStream(this.index, label, mediaSource, link);
    }
}
