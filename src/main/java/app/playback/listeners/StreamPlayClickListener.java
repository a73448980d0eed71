package app.playback.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.ViewUtils;

/**
 * Opens the source's first stream link in MX Player, then hides the dialog. The source
 * needs at least one stream link.
 */
public final class StreamPlayClickListener implements View.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks owner;
    public final MediaSource2 serie;
    public final Dialog dialog;

    public StreamPlayClickListener(StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks, MediaSource2 mediaSource2, Dialog dialog) {
        this.owner = streamSheetCallbacks;
        this.serie = mediaSource2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = this.owner.host.context;
        ViewUtils.playInMxPlayer(context, ((StreamLink) this.serie.getStreamLinks().get(0)).getLink(), this.serie);
        this.dialog.hide();
    }
}
