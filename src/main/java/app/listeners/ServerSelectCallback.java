/*
 * Receives CastHelper's answer, which arrives on the main thread, and turns it into playback
 * through the owning row's startPlayer. It plays at once or after a quality dialog. The row's
 * adapter position is read when the answer arrives, not when the resolve started.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;

import java.util.ArrayList;

import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.NaturalOrderString;

/**
 * Hears the qualities that an episode's supported-host link (its link at index) resolved to: the
 * only one plays, several are offered in a dialog first (ServerPickListener plays the one picked).
 */
public final class ServerSelectCallback implements CastHelper.CastCallback {
    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final MediaSource2 episode;
    public final int index;

    public ServerSelectCallback(DetailsActivityHelper.CastPlaybackHelper owner, MediaSource2 episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        // CastHelper passes hasMultiple as size greater than one and reports an empty list as an
        // error instead, so here index 0 is the single entry.
        if (!hasMultiple) {
            play(qualities.get(0));
            return;
        }
        // The dialog shows each quality's value while playback uses its label; items keep the
        // list's order so a picked index maps back into qualities.
        CharSequence[] values = new CharSequence[qualities.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = qualities.get(i).value;
        }
        // The dialog is built on the owning row's context, and the pick listener gets the current
        // adapter position plus the whole list.
        new AlertDialog.Builder(owner.helper.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(values, new ServerPickListener(this, episode, qualities, owner.getAdapterPosition(), 0))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(owner.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }

    private void play(NaturalOrderString quality) {
        // The link handed on is the episode's link at index, the one resolved, paired with the
        // chosen quality's label.
        owner.startPlayer(owner.getAdapterPosition(), quality.label, episode, (StreamLink) episode.getLinks().get(index));
    }
}
