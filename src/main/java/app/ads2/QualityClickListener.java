package app.ads2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * Dialog item handler. The tapped index picks the quality label, which plays for the source's
 * first stream link.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final MediaSource2 source;
    public final ArrayList qualities;
    public final int index;

    public QualityClickListener(QualitySelectionCallback2 owner, MediaSource2 source,
                                ArrayList qualities, int index) {
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback2 selectionCallback = this.owner;

        String label = ((NaturalOrderString) this.qualities.get(which)).label;
        MediaSource2 mediaSource = this.source;
        // The qualities are those of the source's first link, as QualitySelectionCallback2 plays it.
        StreamLink link = (StreamLink) mediaSource.getStreamLinks().get(0);
        selectionCallback.callback.startStream(this.index, label, mediaSource, link);
    }
}
