/*
 * Passes the stream link at `index` of the first media item, together with that media item, to the
 * playInMxPlayer helper using the fragment's context. It then hides the player-choice sheet.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.data.HomeData;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    private final PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder;
    private final HomeData response;
    private final int index;
    private final Dialog dialog;

    public ExternalPlayerClickListener(PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder, HomeData response, int index, Dialog dialog) {
        this.holder = holder;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An empty media list, or an index past the stream list, throws IndexOutOfBoundsException
        // here.
        ViewUtils.playInMxPlayer(holder.handler.fragment.context, response.getMedia().get(0).getStreamLinks().get(index).getLink(), response.getMedia().get(0));
        dialog.hide();
    }
}
