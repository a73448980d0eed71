/*
 * Click handler for the easyplexPlayer row of the stream sheet built by CastSourceCallback: it
 * takes the quality at the stored position and starts local playback through
 * HistoryActionHandler.playMedia with the media, the history entry and that label. The sheet is
 * then hidden rather than dismissed.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.util.NaturalOrderString;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final Media media;
    public final ArrayList qualities;
    public final History history;

    public final Dialog dialog;
    public final int position;
    public final CastSourceCallback holder;

    public HistoryPlayClickListener(CastSourceCallback castSourceCallback, Media media, History history, ArrayList arrayList, int which, Dialog dialog2) {
        this.holder = castSourceCallback;
        this.media = media;
        this.history = history;
        this.qualities = arrayList;
        this.position = which;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        final PlayerFragment.HistoryActionHandler historyActionHandler = holder.holder.handler;
        // The position indexes CastSourceCallback's quality list; that sheet passes 0, so the
        // first quality's label is used.
        final String label = ((NaturalOrderString) qualities.get(this.position)).label;
        PlayerFragment.HistoryActionHandler.playMedia(historyActionHandler, this.media, 0, this.history, label);
        this.dialog.hide();
    }
}
