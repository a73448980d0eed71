package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.player2.EpisodeAdapter;
import app.player2.PlayerBridgeHolder;
import app.util.ViewUtils;

/**
 * One click handler for two dialogs. kind decides how first and second are cast, so callers must
 * pass the pair that matches kind.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Dialog dialog;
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
            // kind 0: first is StreamSheetCallbacks and second is the MediaSource2 whose first
            // link is played.
            case 0:
                StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = (StreamSheetHost.StreamSheetCallbacks) this.first;
                MediaSource2 mediaSource2 = (MediaSource2) this.second;
                ViewUtils.playStreamLink(streamSheetCallbacks.host.context, ((StreamLink) mediaSource2.getStreamLinks().get(0)).getLink(), mediaSource2);
                this.dialog.hide();
                return;
            // Any other kind: first is a PlayerBridgeHolder and second a HomeData. Plays the first
            // link of the first media source with the adapter's settings.
            default:
                EpisodeAdapter.HistoryHolder historyHolder = ((PlayerBridgeHolder) this.first).historyHolder;
                HomeData homeData = (HomeData) this.second;
                ViewUtils.playStreamLinkWithSettings(historyHolder.adapter.context, ((StreamLink) ((MediaSource2) homeData.getMediaSources().get(0)).getStreamLinks().get(0)).getLink(), (MediaSource2) homeData.getMediaSources().get(0), historyHolder.adapter.settings);
                this.dialog.hide();
                return;
        }
    }
}
