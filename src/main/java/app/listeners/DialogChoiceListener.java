/*
 * Handles a pick in a list dialog. The tapped row index selects a label from items, while the
 * stream link comes from the position fixed at construction, not from the row. The label, the link
 * and the media source then go to the stored selection's stream-selected callback.
 */
package app.listeners;

import android.content.DialogInterface;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final DetailsActivityHelper$QualitySelection selection;
    public final MediaSource2 media;
    public final ArrayList items;
    public final List links;
    public final int position;

    public DialogChoiceListener(DetailsActivityHelper$QualitySelection selection, MediaSource2 media, ArrayList items, List links, int position) {
        this.selection = selection;
        this.media = media;
        this.items = items;
        this.links = links;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DetailsActivityHelper$QualitySelection qualitySelection = this.selection;
        // which indexes items directly, so items must hold a NaturalOrderString at every row index
        // the dialog can report; otherwise get throws IndexOutOfBoundsException.
        String string = ((NaturalOrderString) this.items.get(which)).label;
        // Every row of the same dialog uses this one link; only the label changes with the tapped
        // row.
        StreamLink streamLink = (StreamLink) this.links.get(this.position);
        qualitySelection.val$d.onStreamSelected(this.media, string, streamLink);
    }
}
