package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.LatestEpisodesAdapter.EpisodeRewardCallback;
import app.util.NaturalOrderString;
import app.media.net.CastHelper;

/**
 * Handles the resolved links of an episode: lets the user choose among several qualities,
 * otherwise starts the first link right away.
 */
public final class QualityResultCallback implements CastHelper.CastCallback {

    public final EpisodeRewardCallback owner;
    public final LatestEpisodes episodes;

    public QualityResultCallback(EpisodeRewardCallback owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    /**
     * With a video source the user picks from every label. Otherwise the first label starts at
     * once.
     */
    @Override
    public final void onResult(ArrayList<NaturalOrderString> labels, boolean isVideoSource) {
        final LatestEpisodes episodes = this.episodes;
        final EpisodeRewardCallback owner = this.owner;
        if (isVideoSource) {
            if (labels == null) {
                Toast.makeText(owner.adapter.context, "NULL", 0).show();
                return;
            }
            // Dialog rows show each entry's value, in list order. The chosen row index is resolved
            // against the same labels list by QualitySelectListener.
            CharSequence[] items = new CharSequence[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                items[i] = labels.get(i).value;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
            builder.a.m = true;
            builder.setItems(items, new QualitySelectListener(this, labels, episodes));
            builder.m();
            return;
        }
        // On this path labels must be non-null and hold at least one entry. Only the first is
        // used.
        String label = labels.get(0).label;
        EpisodeRewardCallback.startEpisode(owner, episodes, label);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.adapter.context, "Error", 0).show();
    }
}
