/*
 * Follows the same flow as the other sheet rows, but sends the link at `index` to playInWebCast.
 * That helper also receives the fragment's user settings, and the sheet is hidden afterwards.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.data.HomeData;

public final class ExternalPlayerWithSourceClickListener implements View.OnClickListener {
    private final PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder;
    private final HomeData response;
    private final int index;
    private final Dialog dialog;

    public ExternalPlayerWithSourceClickListener(PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder, HomeData response, int index, Dialog dialog) {
        this.holder = holder;
        this.response = response;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the first media entry is used; index picks the same position among its stream links
        // that the source list used.
        ViewUtils.playInWebCast(holder.handler.fragment.context, response.getMedia().get(0).getStreamLinks().get(index).getLink(), response.getMedia().get(0), holder.handler.fragment.userSettings);
        dialog.hide();
    }
}
