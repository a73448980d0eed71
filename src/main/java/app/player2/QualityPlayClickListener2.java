/*
 * Click handler that plays the first entry of links through playStream with the stored source,
 * history and index, then hides the dialog. The handler is reached through the owner's holder.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;

import app.data.HomeData;

import java.util.ArrayList;

public final class QualityPlayClickListener2 implements View.OnClickListener {

    public final ArrayList links;

    public final Dialog dialog;
    public final History history;

    public final HomeData source;

    public final SerieStreamCallbacks owner;
    public final int index;

    public QualityPlayClickListener2(SerieStreamCallbacks owner, HomeData source, History history, int index, ArrayList links, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.history = history;
        this.index = index;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler handler = this.owner.holder.handler;
        // Entry 0 is used whatever row was picked earlier; index only travels on to playStream as
        // its position argument.
        String link = ((NaturalOrderString) this.links.get(0)).label;
        PlayerFragment.HistoryActionHandler.playStream(handler, this.source, this.history, this.index, link);
        this.dialog.hide();
    }
}
