/*
 * Starts playback and then closes its dialog, with `kind` deciding how the constructor arguments
 * are read. Kind 0 treats `list` as a URL string and starts the player for the helper's media with
 * the given source. Any other kind takes the first list entry's label as the URL and opens it with
 * the first media source of the home data, using the player fragment's context and settings.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

public final class PlayActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Serializable list;
    public final Object source;
    public final Dialog dialog;

    public PlayActionClickListener(Object owner, Serializable list, Object source, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DetailsActivityHelper helper = (DetailsActivityHelper) owner;
                    app.settings.UserSettings settings = helper.settingsManager;
                    Media media = helper.media;
                    app.model.MediaSource2 source = (app.model.MediaSource2) this.source;
                    // In this branch list must be a String URL; any other Serializable throws
                    // ClassCastException.
                    app.util.ViewUtils.startPlayer(helper.context, (String) list, media, settings, source, true);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    app.player2.PlayerFragment.HistoryActionHandler.StreamPlayerCallback holder = ((app.player2.QualityListCallback) owner).holder;
                    // Both lists must be non-empty: an empty URL list or an empty media-source
                    // list throws IndexOutOfBoundsException.
                    app.util.ViewUtils.openStream(holder.handler.fragment.context, ((NaturalOrderString) ((ArrayList) list).get(0)).label,
                            (app.model.MediaSource2) ((app.data.HomeData) source).getMediaSources().get(0), holder.handler.fragment.userSettings);
                    // This branch hides the dialog, keeping it for reuse, while kind 0 dismisses
                    // it.
                    dialog.hide();
                    return;
                }
        }
    }
}
