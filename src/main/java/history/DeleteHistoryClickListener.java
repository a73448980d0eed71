/*
 * Delegates the delete click to a freshly built AdRequestClickListener with the same dialog, entry
 * and handler.
 */
package history;

import android.app.Dialog;
import android.view.View;

import app.player2.AdRequestClickListener;
import app.player2.PlayerFragment;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

/** The remove-from-history dialog's delete button: the entry goes as the row's own dialog takes it (AdRequestClickListener). */
public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final PlayerFragment.HistoryActionHandler holder;
    public final Media media;
    public final Dialog dialog;

    public DeleteHistoryClickListener(PlayerFragment.HistoryActionHandler holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Casting media to History requires it to be a History; any other Media throws
        // ClassCastException here.
        new AdRequestClickListener(dialog, (History) media, holder).onClick(view);
    }
}
