/*
 * Handles the outcome of a quality lookup for a recent episode. With a single quality, it calls
 * CastChoiceListener directly for the first entry. With several, it shows a dialog that lists each
 * quality and lets the listener handle the chosen index. An error shows a short toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;

/**
 * The resolved qualities of a recent episode's card: several are offered in a
 * list, a single one is cast, offered to the players or played at once (CastChoiceListener).
 */
public final class CastHolder implements CastHelper.CastCallback {

    public final EpisodeRowAdapter.EpisodeUpdateCallback presenter;
    public final LatestEpisodes episode;

    public CastHolder(EpisodeRowAdapter.EpisodeUpdateCallback presenter, LatestEpisodes episode) {
        this.presenter = presenter;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        CastChoiceListener choice = new CastChoiceListener(this, episode, qualities);
        if (!hasMultiple) {
            // No dialog is shown here, so the listener is called with a null dialog, as if item 0
            // had been picked.
            choice.onClick(null, 0);
            return;
        }
        // Labels follow the list's order, so the index the dialog reports is the matching position
        // in qualities.
        CharSequence[] items = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            items[i] = qualities.get(i).value;
        }
        new AlertDialog.Builder(presenter.outer.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(items, choice)
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
