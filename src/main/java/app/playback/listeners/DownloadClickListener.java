package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.util.ViewUtils;
import app.model.MediaSource2;
import app.util.NaturalOrderString;

/**
 * A tap passes the label of the option at position to playInWebCast, together with item and the
 * host's settings, then hides the dialog. position must index into items.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final ArrayList<NaturalOrderString> items;
    public final int position;

    public final MediaSource2 item;

    public final Dialog dialog;

    public final StreamQualityCallback holder;

    public DownloadClickListener(int position, Dialog dialog, ArrayList<NaturalOrderString> items, MediaSource2 item, StreamQualityCallback holder) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSheetHost.StreamSheetCallbacks holder = this.holder.callbacks;
        ViewUtils.playInWebCast(holder.host.context, this.items.get(this.position).label, this.item, holder.host.settings);
        this.dialog.hide();
    }
}
