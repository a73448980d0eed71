/*
 * Starts playback of one chosen quality when tapped. The label at itemIndex and the source's
 * stream link at streamIndex go to the callback owner's startPlayer, together with streamIndex
 * itself, and the dialog is then hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class QualityClickListener implements View.OnClickListener {
    public final QualityPickCallback callback;
    public final MediaSource2 media;
    public final int streamIndex;
    public final ArrayList items;
    public final int itemIndex;
    public final Dialog dialog;

    public QualityClickListener(QualityPickCallback callback, MediaSource2 media, int streamIndex, ArrayList items, int itemIndex, Dialog dialog) {
        this.callback = callback;
        this.media = media;
        this.streamIndex = streamIndex;
        this.items = items;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickCallback qualityPickCallback = this.callback;
        // itemIndex picks the label from the quality list, independently of which stream link is
        // used.
        String string = ((NaturalOrderString) this.items.get(this.itemIndex)).label;
        MediaSource2 mediaSource = this.media;
        List<StreamLink> links = mediaSource.getStreamLinks();
        // streamIndex both selects the link and is passed on as startPlayer's first argument, so
        // it must lie within the source's link list, or get throws.
        StreamLink streamLink = links.get(this.streamIndex);
        qualityPickCallback.owner.startPlayer(this.streamIndex, string, mediaSource, streamLink);
        this.dialog.hide();
    }
}
