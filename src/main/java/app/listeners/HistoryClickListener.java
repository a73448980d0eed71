/*
 * Starts anime playback from a history entry when a dialog row is tapped. It takes the label of
 * the item at the stored position and passes it to AnimeDetailsActivity.streamWithUrl on the
 * callback's activity, together with the history, home data and media. The dialog is then hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

import app.util.NaturalOrderString;
import app.data.HomeData;

import java.util.ArrayList;

public final class HistoryClickListener implements View.OnClickListener {
    public final AnimeStreamCallback callback;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final HomeData homeData;
    public final Media media;
    public final Dialog dialog;

    public HistoryClickListener(AnimeStreamCallback callback, ArrayList items, int position, History history, HomeData homeData, Media media, Dialog dialog) {
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.history = history;
        this.homeData = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position is fixed when the listener is built, one listener per row, so it must be a
        // valid index into items.
        NaturalOrderString naturalOrderString = (NaturalOrderString) this.items.get(this.position);
        AnimeDetailsActivity.streamWithUrl(this.callback.activity, naturalOrderString.label, this.history, this.homeData, this.media);
        // hide only makes the dialog invisible and does not dismiss it, so the same Dialog
        // instance can be shown again.
        this.dialog.hide();
    }
}
