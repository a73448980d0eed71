package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.player2.SerieStreamCallbacks;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The MX Player button of the player sheet for a history entry's picked quality (mode 1): plays the
 * quality at position in MX Player, then hides the sheet.
 */
public final class SourcePlayClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final Dialog dialog;
    public final SerieStreamCallbacks callback;
    public final HomeData source;
    public final ArrayList items;

    public SourcePlayClickListener(int position, int mode, Dialog dialog, SerieStreamCallbacks callback, HomeData source, ArrayList items) {
        this.position = position;
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
        this.source = source;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInMxPlayer(callback.holder.handler.fragment.context, ((NaturalOrderString) items.get(position)).label, source.getMedia().get(0));
        dialog.hide();
    }
}
