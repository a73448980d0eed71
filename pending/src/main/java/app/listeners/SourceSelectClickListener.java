package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.MediaSource2;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * Opens the download for the item from the first source label, then hides the dialog.
 */
public final class SourceSelectClickListener implements View.OnClickListener {
    public final app.listeners.ServerSelectCallback host;
    public final java.util.ArrayList sources;
    public final MediaSource2 item;
    public final android.app.Dialog dialog;

    public SourceSelectClickListener(app.listeners.ServerSelectCallback holder, java.util.ArrayList sources, MediaSource2 item,  Dialog dialog) {
        this.host = holder;
        this.sources = sources;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DetailsActivityHelper.CastPlaybackHelper holder = host.playbackHelper;
        Context context = holder.outer.appContext;
        // Always index 0, whichever row was clicked; an empty list throws
        // IndexOutOfBoundsException.
        String message = ((NaturalOrderString) this.sources.get(0)).label;
        UserSettings settings = holder.outer.settingsManager;
        ViewUtils.openDownload(context, message, item);
        // hide() keeps the dialog instance alive, unlike dismiss().
        this.dialog.hide();
    }
}
