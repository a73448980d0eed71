/*
 * Click handler for a quality row. It reads the label and value of the entry at index and forwards
 * them, with the media and serverIndex, to DownloadAdapter.onQualitySelected for the holder's
 * owner. Then it hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.CarouselAdapter.DownloadAdapter;
import app.util.NaturalOrderString;

/**
 * Passes the picked quality's link and name to the holder's download adapter and hides the
 * dialog.
 */
public final class QualityChoiceClickListener implements View.OnClickListener {

    public final MediaDetailsHolder holder;
    public final Media media;
    public final ArrayList sources;
    public final int index;
    /**
     * Passed through unchanged to onQualitySelected.
     */
    public final int serverIndex;
    public final Dialog dialog;

    public QualityChoiceClickListener(int index, int serverIndex, Dialog dialog, Media media, MediaDetailsHolder holder, ArrayList sources) {
        this.holder = holder;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.serverIndex = serverIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList sources = this.sources;
        int index = this.index;
        // Label and value come from the same entry. index must lie within sources, or get throws
        // IndexOutOfBoundsException.
        String label = ((NaturalOrderString) sources.get(index)).label;
        String value = ((NaturalOrderString) sources.get(index)).value;
        DownloadAdapter.onQualitySelected(holder.owner, media, label, value, serverIndex);
        dialog.hide();
    }
}
