/*
 * Handles the VLC button of the player-choice sheet. It plays the stream at the stored position
 * through ViewUtils.playInVlc, then hides the sheet.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource2;
import app.util.ViewUtils;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks holder;
    public final MediaSource2 item;
    public final int position;



    public final Dialog dialog;
    public PlayerChoiceClickListener(int position, Dialog dialog, MediaSource2 item, StreamSheetHost.StreamSheetCallbacks holder) {
        this.holder = holder; this.item = item; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamSheetHost host = holder.host;

        // position is the stream tapped in the list and indexes the item's streams. The dialog
        // hides only if playInVlc returns normally.
        ViewUtils.playInVlc(host.context, item.getStreams().get(position).getLink(), item);
        dialog.hide();
    }
}
