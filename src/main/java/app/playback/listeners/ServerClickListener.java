/*
 * When a server entry is tapped, plays the link at index in item's links through the sheet
 * callbacks' playStream, passes position along unchanged, and hides the dialog.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource2;
import app.model.StreamLink;

public final class ServerClickListener implements View.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks holder;

    public final MediaSource2 item;

    public final int position;

    public final int index;

    public final Dialog dialog;

    public ServerClickListener(StreamSheetHost.StreamSheetCallbacks holder, MediaSource2 item, int position, int index, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamSheetHost.StreamSheetCallbacks holder = this.holder;
        MediaSource2 source = this.item;
        // index must be valid in getLinks(). The same link supplies both the URL string and the
        // StreamLink argument.
        holder.playStream(this.position, source.getLinks().get(this.index).getUrl(), source, (StreamLink) source.getLinks().get(this.index));
        this.dialog.hide();
    }
}
