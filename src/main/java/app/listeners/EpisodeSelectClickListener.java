/*
 * Starts one stream link of a media source when clicked. The first list entry's label supplies the
 * URL, and the link at the stored position is taken from the source. The owning playback helper
 * then starts the player with both, and the dialog is hidden afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final QualityPickCallback holder;
    public final app.model.MediaSource2 animeItem;
    public final int position;
    public final ArrayList list;
    public final Dialog dialog;

    public EpisodeSelectClickListener(int position, Dialog dialog, QualityPickCallback holder, ArrayList list, app.model.MediaSource2 animeItem) {
        this.holder = holder;
        this.animeItem = animeItem;
        this.position = position;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickCallback callback = holder;
        // Throws NullPointerException here if no callback was given, before anything starts.
        callback.getClass();
        String url = ((NaturalOrderString) list.get(0)).label;
        app.model.MediaSource2 item = animeItem;
        List<app.model.StreamLink> links = item.getLinks();
        int index = position;
        // position must be a valid index into getLinks(); an out-of-range value throws before the
        // player starts or the dialog hides.
        app.model.StreamLink link = links.get(index);
        callback.owner.startPlayer(index, url, item, link);
        dialog.hide();
    }
}
