/*
 * Click listener for a source-picker dialog. It reaches the app context through host.owner.outer,
 * takes the label of the sources entry at index 0 and passes it with the item to
 * ViewUtils.playInVlc, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.MediaSource2;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * Plays the first source label's link of the item in VLC, then hides the dialog.
 */
public final class SourceSelectClickListener implements View.OnClickListener {
    public final QualityPickCallback host;
    public final java.util.ArrayList sources;
    public final MediaSource2 item;
    public final android.app.Dialog dialog;

    public SourceSelectClickListener(QualityPickCallback holder, java.util.ArrayList sources, MediaSource2 item,  Dialog dialog) {
        this.host = holder;
        this.sources = sources;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DetailsActivityHelper.CastPlaybackHelper holder = host.owner;
        Context context = holder.outer.appContext;
        // The index is fixed at 0; an empty sources list throws IndexOutOfBoundsException, and the
        // dialog then stays visible.
        String message = ((NaturalOrderString) this.sources.get(0)).label;
        UserSettings settings = holder.outer.settingsManager;
        ViewUtils.playInVlc(context, message, item);
        this.dialog.hide();
    }
}
