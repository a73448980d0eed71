package app.ads2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * Dialog item handler. The tapped index picks both the quality label and the stream link, so both
 * lists must be in the same order.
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
        // The same index is used in source.getStreamLinks(), so that list must be at least as long
        // as the quality list.
        StreamLink link = (StreamLink) mediaSource.getStreamLinks().get(which);
        selectionCallback.callback.startStream(this.index, label, mediaSource, link);
    }
}
