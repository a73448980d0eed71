package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The player sheet's VLC (kind 0) and MX Player (other kinds) buttons for an episode's picked
 * quality: plays the label at position in that player, then hides the sheet.
 */
public final class QualityDialogOwner implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final StreamQualityCallback callback;
    public final MediaSource2 item;
    public final ArrayList items;

    public QualityDialogOwner(int position, int kind, Dialog dialog, StreamQualityCallback callback, MediaSource2 item, ArrayList items) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
        this.item = item;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        String link = ((NaturalOrderString) items.get(position)).label;
        if (kind == 0) {
            ViewUtils.playInVlc(callback.callbacks.host.context, link, item);
        } else {
            ViewUtils.playInMxPlayer(callback.callbacks.host.context, link, item);
        }
        dialog.hide();
    }
}
