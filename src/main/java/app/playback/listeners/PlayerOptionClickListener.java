/*
 * Handles the in-app player button of the sheet built from resolved links. It plays the chosen
 * link through the owner's playStream, then hides the sheet.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.NaturalOrderString;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final StreamQualityCallback presenter;
    public final MediaSource2 item;
    public final int position;

    public final ArrayList<NaturalOrderString> links;

    public final int index;

    public final Dialog dialog;
    public PlayerOptionClickListener(StreamQualityCallback presenter, MediaSource2 item, int position, ArrayList<NaturalOrderString> links, int index, Dialog dialog) {
        this.presenter = presenter; this.item = item; this.position = position; this.links = links; this.index = index; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // index picks the link label, while position is only passed through to playStream.
        String label = links.get(index).label;
        // The stream entry is always the item's first stream, whichever link was picked.
        StreamLink sub = item.getStreams().get(0);
        presenter.owner.playStream(position, label, item, sub);
        dialog.hide();
    }
}
