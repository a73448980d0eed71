/*
 * Plays one stream in the app from the player-choice sheet. It reads the link at `index` from the
 * first media item's stream list, passes it to playStream with the history entry, and then hides
 * the sheet.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;

import app.data.HomeData;

public final class DialogPlayClickListener implements View.OnClickListener {
    private final PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder;
    private final HomeData response;
    private final History history;
    private final int index;
    private final Dialog dialog;

    public DialogPlayClickListener(PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder, HomeData response, History history, int index, Dialog dialog) {
        this.holder = holder;
        this.response = response;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PlayerFragment.HistoryActionHandler.playStream(holder.handler, response, history, index, response.getMedia().get(0).getStreamLinks().get(index).getLink());
        // hide() keeps the dialog object alive instead of dismissing it.
        dialog.hide();
    }
}
