package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads.CategoryAdapter.EpisodeActionsBuilder;
import app.util.NaturalOrderString;
import app.util.ViewUtils;
import app.media.net.CastHelper;

/**
 * Handles the resolved links of an episode: lets the user choose among several qualities,
 * otherwise starts the first link right away.
 */
public final class QualityResultCallback implements CastHelper.CastCallback {

    public final EpisodeActionsBuilder owner;
    public final LatestEpisodes episodes;

    public QualityResultCallback(EpisodeActionsBuilder owner, LatestEpisodes episodes) {
        this.owner = owner;
        this.episodes = episodes;
    }

    /**
     * With a video source the user picks from every label. Otherwise the first label starts at
     * once.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> labels, boolean isVideoSource) {
        final LatestEpisodes episodes = this.episodes;
        final EpisodeActionsBuilder owner = this.owner;
        if (isVideoSource) {
            if (labels == null) {
                Toast.makeText(owner.outer.context, "NULL", 0).show();
                return;
            }
            // Dialog rows show each entry's value, in list order. The chosen row index is resolved
            // against the same labels list.
            CharSequence[] items = new CharSequence[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                items[i] = labels.get(i).value;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, (dialog, which) -> ViewUtils.playEpisode(owner.outer.context, labels.get(which).label, episodes));
            builder.show();
            return;
        }
        // On this path labels must be non-null and hold at least one entry. Only the first is
        // used.
        String label = labels.get(0).label;
        ViewUtils.playEpisode(owner.outer.context, label, episodes);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.outer.context, "Error", 0).show();
    }
}
