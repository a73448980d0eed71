/*
 * Uses item 0 of the stream list whatever position was picked earlier. It passes that label and
 * the first media item to playInVlc with the fragment's context, then hides the dialog.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.data.HomeData;
import app.util.NaturalOrderString;

import java.util.ArrayList;

/**
 * Opens a link in an external app (VLC).
 */
public final class ShareClickListener implements View.OnClickListener {
    private final StreamSelectionCallback parent;
    private final ArrayList items;
    private final HomeData response;
    private final Dialog dialog;

    public ShareClickListener(StreamSelectionCallback parent, ArrayList items, HomeData response, Dialog dialog) {
        this.parent = parent;
        this.items = items;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // items must be non-empty and hold NaturalOrderString entries, or the get or the cast
        // throws.
        ViewUtils.playInVlc(parent.parent.handler.fragment.context, ((NaturalOrderString) items.get(0)).label, response.getMedia().get(0));
        dialog.hide();
    }
}
