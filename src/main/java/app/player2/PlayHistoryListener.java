/*
 * Click handler for the easyplexPlayer row of the stream sheet that QualityChoiceListener opens:
 * it plays the quality picked earlier, passing its label, the HomeData and the history entry to
 * HistoryActionHandler.playStream. The stored position is the index chosen in the quality picker,
 * so picking the second entry yields position 1.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;

import java.util.ArrayList;

import app.data.HomeData;
import app.util.NaturalOrderString;

public final class PlayHistoryListener implements View.OnClickListener {
    public final HomeData callback;
    public final ArrayList qualities;
    public final History history;

    public final Dialog dialog;
    public final int position;
    public final QualityListCallback holder;

    public PlayHistoryListener(QualityListCallback holder, HomeData callback, History history, ArrayList qualities, int position, Dialog dialog) {
        this.holder = holder;
        this.callback = callback;
        this.history = history;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final PlayerFragment.HistoryActionHandler historyActionHandler = holder.holder.handler;
        // The list is a raw ArrayList, hence the cast to NaturalOrderString.
        final String label = ((NaturalOrderString) qualities.get(this.position)).label;
        PlayerFragment.HistoryActionHandler.playStream(historyActionHandler, this.callback, this.history, 0, label);
        // The sheet is dismissed only after playback has been requested.
        this.dialog.dismiss();
    }
}
