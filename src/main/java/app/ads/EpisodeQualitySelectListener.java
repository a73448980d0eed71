package app.ads;

import android.content.DialogInterface;

import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/** The quality picker of a latest episode: the tapped quality plays (or is cast to a connected device). */
public final class EpisodeQualitySelectListener implements DialogInterface.OnClickListener {

    public final QualityCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList<NaturalOrderString> qualities;

    public EpisodeQualitySelectListener(QualityCallback owner, LatestEpisodes episode, ArrayList<NaturalOrderString> qualities) {
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.playEpisode(owner.holder.outer.context, qualities.get(which).label, episode);
    }
}
