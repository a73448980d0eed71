/*
 * Handles the web-cast button of a player-choice sheet. It plays a resolved link through
 * ViewUtils.playInWebCast with the host's context and settings, then hides the sheet.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.util.ViewUtils;

public final class LinksClickListener implements View.OnClickListener {

    public final StreamQualityCallback presenter;

    public final ArrayList<NaturalOrderString> links;
    public final MediaSource2 item;

    public final Dialog dialog;

    public LinksClickListener(StreamQualityCallback presenter, ArrayList<NaturalOrderString> links, MediaSource2 item, Dialog dialog) {
        this.presenter = presenter;
        this.links = links;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamSheetHost.StreamSheetCallbacks callbacks = presenter.owner;
        // Always uses the first entry's label. An empty list makes get throw before the dialog is
        // hidden.
        ViewUtils.playInWebCast(callbacks.host.context, links.get(0).label, item, callbacks.host.settings);
        dialog.hide();
    }
}
