/*
 * Receives the quality list through CastHelper.CastCallback for one stream source and turns it
 * into a stream start on a StreamListAdapter holder. With showDialog set, the qualities become the
 * items of a cancelable dialog handled by QualityClickListener; without it, the first quality
 * starts at once. Either way the chosen label, the stored index, the source and its first stream
 * link go to StreamViewHolder.startStream.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;

import java.util.ArrayList;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

public final class QualitySelectionCallback2 implements CastHelper.CastCallback {
    public final StreamListAdapter.StreamViewHolder callback;
    public final Context context;
    public final MediaSource2 source;
    /**
     * Passed unchanged to startStream, whether the quality is picked from the dialog or taken
     * directly.
     */
    public final int index;

    public QualitySelectionCallback2(int index, Context context,
                                     MediaSource2 source, StreamListAdapter.StreamViewHolder callback) {
        this.callback = callback;
        this.context = context;
        this.source = source;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean showDialog) {
        MediaSource2 mediaSource;
        if (showDialog) {
            Context dialogContext = this.context;
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];

                for (int i = 0; i < qualities.size(); ++i) {
                    // The dialog shows each quality's value, while playback later uses the label
                    // of the same entry.
                    labels[i] = qualities.get(i).value;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext, R.style.MyAlertDialogTheme);

                String title = dialogContext.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                // The listener gets this callback, the source, the list and the index so that the
                // tapped position can be mapped back to a label.
                QualityClickListener clickListener = new QualityClickListener(this, this.source, qualities, this.index);
                builder.setItems(labels, clickListener);
                builder.show();
            } else {
                // A null list in dialog mode shows a toast and starts nothing.
                Toast.makeText(dialogContext, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            StreamListAdapter.StreamViewHolder viewHolder = this.callback;
            // This path needs a non-empty list: get(0) on an empty one throws
            // IndexOutOfBoundsException. For qualities such as [1080p, 720p], the label of 1080p
            // is used.
            String label = qualities.get(0).label;
            mediaSource = this.source;
            // The first stream link of the source is used even when it has several links.
            StreamLink link = (StreamLink) mediaSource.getStreamLinks().get(0);
            viewHolder.startStream(this.index, label, mediaSource, link);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
