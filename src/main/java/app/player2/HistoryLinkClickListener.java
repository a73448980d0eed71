package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Plays the quality at position through playMedia with the stored media, index and history,
 * then hides the dialog.
 */
public final class HistoryLinkClickListener implements View.OnClickListener {

    public final History history;

    public final int index;

    public final Media media;

    public final ArrayList links;
    public final CastQualityCallback owner;
    public final int position;
    public final Dialog dialog;

    public HistoryLinkClickListener(CastQualityCallback owner, Media media, int index, History history, ArrayList links, int position, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.history = history;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlayerFragment.HistoryActionHandler handler = this.owner.owner.handler;
        // position picks the entry in links. index is only passed on to playMedia and plays no
        // part in the lookup.
        String link = ((NaturalOrderString) this.links.get(this.position)).label;
        PlayerFragment.HistoryActionHandler.playMedia(handler, this.media, this.index, this.history, link);
        this.dialog.hide();
    }
}
