package app.playback.listeners;

import android.content.DialogInterface;

import com.galvotix.data.model.episode.LatestEpisodes;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/** The quality picked for an episode on its details screen plays in the player (or on the cast device). */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamSelectionCallback callback;
    public final ArrayList<NaturalOrderString> entries;
    public final LatestEpisodes episode;

    public EpisodeQualityClickListener(StreamSelectionCallback callback, ArrayList<NaturalOrderString> entries, LatestEpisodes episode) {
        this.callback = callback;
        this.entries = entries;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ViewUtils.playEpisode(callback.activity, entries.get(which).label, episode);
    }
}
