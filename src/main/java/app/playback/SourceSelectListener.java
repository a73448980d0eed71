package app.playback;

import android.content.DialogInterface;

import app.ads2.MediaListAdapter;
import app.ads2.QualitySelectionListener;
import app.listing.ListingSession;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Kind 1: a server picked in the server dialog of the player's in-list media (MediaListAdapter). A
 * hosted link is resolved to its qualities first; any other link is the one quality that plays.
 */
public final class SourceSelectListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;

    public SourceSelectListener(int kind, Object owner, Media media) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaListAdapter adapter = (MediaListAdapter) owner;
        ListingSession video = media.getVideos().get(which);
        QualitySelectionListener listener = new QualitySelectionListener(adapter, media, which);
        if (video.getSupportedHosts() != null && video.getSupportedHosts() == 1) {
            CastHelper castHelper = new CastHelper(adapter.context);
            castHelper.callback = listener;
            castHelper.resolve(video.getLink());
        } else {
            NaturalOrderString quality = new NaturalOrderString();
            quality.label = video.getLink();
            ArrayList<NaturalOrderString> qualities = new ArrayList<>();
            qualities.add(quality);
            listener.onQualitiesLoaded(qualities, false);
        }
    }
}
