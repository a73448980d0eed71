/*
 * Handles a tap in the player chooser built from a QualityPickCallback's resolved qualities. The
 * context given to VLC comes from the callback's owning row.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/** Plays the picked quality (the label at position) of a resolved link in VLC, then hides the player chooser. */
public final class StreamVlcClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final QualityPickCallback callback;
    public final ArrayList items;
    public final MediaSource2 media;

    public StreamVlcClickListener(int position, Dialog dialog, QualityPickCallback callback, ArrayList items, MediaSource2 media) {
        this.position = position;
        this.dialog = dialog;
        this.callback = callback;
        this.items = items;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // items is a raw list, so each entry is cast to NaturalOrderString, and position must lie
        // within its bounds.
        ViewUtils.playInVlc(callback.owner.helper.context, ((NaturalOrderString) items.get(position)).label, media);
        // hide only makes the dialog invisible, unlike dismiss.
        dialog.hide();
    }
}
