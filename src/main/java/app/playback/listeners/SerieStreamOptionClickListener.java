/*
 * Dialog-row handler that starts in-app playback of one chosen series stream, then hides the
 * dialog it is attached to. It reaches the activity through owner.owner, the MediaLinkObserver
 * held by the SourceLoadCallback.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.data.HomeData;
import app.util.NaturalOrderString;

public final class SerieStreamOptionClickListener implements View.OnClickListener {
    public final SourceLoadCallback owner;
    public final ArrayList streams;
    /**
     * Position of the chosen entry in streams; it must be a valid index into that list.
     */
    public final int index;
    public final History history;
    public final HomeData serie;
    public final Media media;
    public final Dialog dialog;

    public SerieStreamOptionClickListener(SourceLoadCallback streamChoiceOwner, ArrayList arrayList, int index, History history, HomeData homeData, Media media, Dialog dialog) {
        this.owner = streamChoiceOwner;
        this.streams = arrayList;
        this.index = index;
        this.history = history;
        this.serie = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The entry's label serves as the stream, while history and media pass through unchanged.
        SerieDetailsActivity.startStream(this.owner.owner.activity, ((NaturalOrderString) this.streams.get(this.index)).label, this.history, this.serie, this.media);
        // hide keeps the dialog instance, unlike dismiss.
        this.dialog.hide();
    }
}
