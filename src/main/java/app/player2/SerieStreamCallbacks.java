/*
 * Takes the qualities CastHelper resolves for one history entry's stream and either plays the only
 * one straight away or asks which to play. The holder supplies the handler whose fragment context
 * shows the toasts and dialogs. Source, history and index are handed unchanged to playStream or to
 * the list's listener.
 */
package app.player2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

import app.data.HomeData;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

/**
 * The qualities resolved from a history entry's stream link (at index of the source's first media
 * source): several are offered in a list, a single one plays at once.
 */
public final class SerieStreamCallbacks implements CastHelper.CastCallback {

    public final PlayerFragment.HistoryActionHandler.StreamPlayerCallback holder;
    public final HomeData source;
    public final History history;
    /**
     * The stream's position, passed to playStream as the played link's position.
     */
    public final int index;

    public SerieStreamCallbacks(PlayerFragment.HistoryActionHandler.StreamPlayerCallback holder, HomeData source, History history, int index) {
        this.holder = holder;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean multipleQualities) {
        if (!multipleQualities) {
            // With a single quality no list is shown, and the label of that quality is the link
            // that plays.
            PlayerFragment.HistoryActionHandler.playStream(holder.handler, source, history, index, qualities.get(0).label);
        } else if (qualities == null) {
            Toast.makeText(holder.handler.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // Each row shows one quality's value in list order, so three qualities give three
            // rows. StreamChoiceDialogListener gets the whole list to map the clicked row back to
            // its quality.
            CharSequence[] names = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                names[i] = qualities.get(i).value;
            }
            new AlertDialog.Builder(holder.handler.fragment.context, R.style.MyAlertDialogTheme)
                    .setTitle(holder.handler.fragment.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(names, new StreamChoiceDialogListener(this, qualities, source, history, index))
                    .show();
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.handler.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
