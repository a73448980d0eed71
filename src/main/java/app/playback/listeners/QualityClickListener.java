package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * Plays the link at position in item's links in Web Video Caster, then hides the dialog. position
 * must be a valid index into getLinks().
 */
public final class QualityClickListener implements View.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks holder;

    public final MediaSource2 item;

    public final int position;

    public final Dialog dialog;

    public QualityClickListener(int position, Dialog dialog, MediaSource2 item, StreamSheetHost.StreamSheetCallbacks holder) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.playInWebCast(this.holder.host.context, ((StreamLink) this.item.getLinks().get(this.position)).getUrl(), this.item, this.holder.host.settings);
        this.dialog.hide();
    }
}
