/*
 * Plays the stream whose quality label the user taps in a picker dialog, then hides the dialog.
 * The constructor overload fixes the mode. Mode 0 casts the callback to QualityCallback and plays
 * an episode. Mode 1 casts it to the download adapter's stream-selection holder and opens a link
 * from a Media item's first source. Both branches read the label at index from the raw labels
 * list, whose elements must be NaturalOrderString.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import app.model.MediaSource2;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class EpisodeClickListener5 implements View.OnClickListener {

    public final int mode;
    public final Object callback;
    public final Parcelable item;
    public final ArrayList labels;
    /**
     * Position in labels; an index out of range throws IndexOutOfBoundsException on click.
     */
    public final int index;
    public final Dialog dialog;

    // constructor for mode 0 (QualityCallback)
    public EpisodeClickListener5(QualityCallback callback,
                                 LatestEpisodes item,
                                 ArrayList labels,
                                 int index,
                                 Dialog dialog) {
        this.mode = 0;
        this.callback = callback;
        this.item = item;
        this.labels = labels;
        this.index = index;
        this.dialog = dialog;
    }

    // constructor for mode 1 (StreamSelectionHolder)
    public EpisodeClickListener5(CarouselAdapter.DownloadAdapter.StreamSelectionHolder callback,
                                 ArrayList labels,
                                 int index,
                                 Media item,
                                 Dialog dialog) {
        this.mode = 1;
        this.callback = callback;
        this.labels = labels;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                QualityCallback streamPickerState = (QualityCallback) callback;
                LatestEpisodes episode = (LatestEpisodes) item;

                String quality = ((NaturalOrderString) labels.get(index)).label;
                // The context comes from the holder's outer adapter, and the label string itself
                // is what playEpisode receives as the link.
                ViewUtils.playEpisode(streamPickerState.holder.outer.context, quality, episode);
                dialog.hide();
                break;
            }

            default: {
                CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder =
                        (CarouselAdapter.DownloadAdapter.StreamSelectionHolder) callback;

                CarouselAdapter.DownloadAdapter adapter = holder.adapter;
                Media movie = (Media) item;

                String quality = ((NaturalOrderString) labels.get(index)).label;
                // Only the first media group and its first source are used; an empty list at
                // either level throws IndexOutOfBoundsException.
                MediaSource2 e = movie.getMediaGroups().get(0).getSources().get(0);

                // The outer adapter's settings are passed along with the source so the helper can
                // use them when opening the link.
                ViewUtils.openMediaSourceLink(adapter.outer.context, quality, e, adapter.outer.settings);

                dialog.hide();
                break;
            }
        }
    }
}
