/*
 * Dialog-row handler that plays one stream; kind chooses both the casts and the player. Kind 0
 * hands the source's first link to the stream sheet's playStream and passes position through.
 * Other kinds open the link at position within the serie's first media source in VLC. The dialog
 * is hidden in both cases.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.player2.PlayerFragment;
import app.player2.PlayerFragment.HistoryActionHandler.PlayerBridgeHolder;
import app.util.ViewUtils;

public final class StreamOptionDialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * Kind 0 only forwards it to playStream; other kinds use it to select the stream link.
     */
    public final int position;
    public final Dialog dialog;
    /**
     * Must match the types of first and second, or the casts throw ClassCastException.
     */
    public final int kind;

    public StreamOptionDialogClickListener(Object first, Object second, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = (StreamSheetHost.StreamSheetCallbacks) this.first;
                MediaSource2 mediaSource2 = (MediaSource2) this.second;
                // Example: position 3 still plays link 0 and only forwards 3 as the playStream
                // index.
                streamSheetCallbacks.playStream(this.position, ((StreamLink) mediaSource2.getStreamLinks().get(0)).getLink(), mediaSource2, (StreamLink) mediaSource2.getStreamLinks().get(0));
                this.dialog.hide();
                return;
            default:
                PlayerFragment.HistoryActionHandler historyHolder = ((PlayerBridgeHolder) this.first).handler;
                HomeData homeData = (HomeData) this.second;
                // Example: position 1 opens the second link of source 0; position must be below
                // that source's link count.
                ViewUtils.playInVlc(historyHolder.fragment.context, ((StreamLink) ((MediaSource2) homeData.getMediaSources().get(0)).getStreamLinks().get(this.position)).getLink(), (MediaSource2) homeData.getMediaSources().get(0));
                this.dialog.hide();
                return;
        }
    }
}
