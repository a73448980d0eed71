package app.player2;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

/**
 * The in-app player's button of the player sheet for a history entry's picked quality: plays the
 * quality at which in the player (index is the stream's position), then hides the sheet.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final SerieStreamCallbacks owner;
    public final HomeData source;
    public final History history;
    public final int index;
    public final ArrayList links;
    public final int which;
    public final Dialog dialog;

    public PlayerOptionClickListener(SerieStreamCallbacks owner, HomeData source, History history, int index, ArrayList links, int which, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlayerFragment.HistoryActionHandler.playStream(owner.holder.handler, source, history, index, ((NaturalOrderString) links.get(which)).label);
        dialog.hide();
    }
}
