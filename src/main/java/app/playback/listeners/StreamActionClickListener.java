/*
 * Dialog-row handler whose kind decides both how first and second are cast and which external
 * player gets the stream. Kind 0 opens the media source's first link in VLC using the stream
 * sheet's context. Every other kind takes the PlayerFragment path in the default case. The dialog
 * is hidden afterwards in both cases.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.player2.PlayerFragment;
import app.util.ViewUtils;

public final class StreamActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    /**
     * Must agree with the types of first and second, or the casts throw ClassCastException on
     * click.
     */
    public final int kind;

    public StreamActionClickListener(Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = (StreamSheetHost.StreamSheetCallbacks) this.first;
                MediaSource2 mediaSource2 = (MediaSource2) this.second;
                // The source needs at least one stream link, as index 0 is read.
                ViewUtils.playInVlc(streamSheetCallbacks.host.context, ((StreamLink) mediaSource2.getStreamLinks().get(0)).getLink(), mediaSource2);
                this.dialog.hide();
                return;
            // Any other kind: first is a PlayerBridgeHolder and second a HomeData. Plays the first
            // link of the first media source with the fragment's settings.
            default:
                PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder = (PlayerFragment.HistoryActionHandler.PlayerBridgeHolder) this.first;
                HomeData homeData = (HomeData) this.second;
                // The link and the source both come from index 0, so an empty source list or link
                // list throws IndexOutOfBoundsException.
                ViewUtils.playInWebCast(holder.handler.fragment.context, ((StreamLink) ((MediaSource2) homeData.getMediaSources().get(0)).getStreamLinks().get(0)).getLink(), (MediaSource2) homeData.getMediaSources().get(0), holder.handler.fragment.userSettings);
                this.dialog.hide();
                return;
        }
    }
}
