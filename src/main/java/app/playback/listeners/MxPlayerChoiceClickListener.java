package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.model.MediaSource2;
import app.util.ViewUtils;

/** The episode stream sheet's MX Player choice: plays the picked stream of the item in MX Player, then hides the sheet. */
public final class MxPlayerChoiceClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final MediaSource2 item;
    public final StreamSheetHost.StreamSheetCallbacks holder;

    public MxPlayerChoiceClickListener(int position, Dialog dialog, MediaSource2 item, StreamSheetHost.StreamSheetCallbacks holder) {
        this.position = position;
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.playInMxPlayer(holder.host.context, item.getStreams().get(position).getLink(), item);
        dialog.hide();
    }
}
