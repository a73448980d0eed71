/*
 * Click handler that sends the link at index to ViewUtils.playInWebCast for the first episode of
 * the media's first season. It uses the outer adapter's context and user settings, then hides the
 * dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.ads.CarouselAdapter.DownloadAdapter;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.media.seasons.Season;
import app.util.ViewUtils;

/**
 * Starts the selected link for the first episode of the media's first season and hides the
 * dialog.
 */
public final class SourceSelectClickListener implements View.OnClickListener {

    public final DownloadAdapter.StreamSelectionHolder holder;
    /**
     * NaturalOrderString entries. Only the label of the entry at index is used, as the link.
     */
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public SourceSelectClickListener(DownloadAdapter.StreamSelectionHolder holder, ArrayList sources, int index, Media media, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DownloadAdapter download = holder.downloadAdapter;
        // Needs a non-empty seasons list whose first season has at least one episode, and that
        // episode must be a MediaSource2, or the cast throws ClassCastException.
        ViewUtils.playInWebCast(download.outer.context, ((NaturalOrderString) sources.get(index)).label, (MediaSource2) ((Season) media.getSeasons().get(0)).getEpisodes().get(0), download.outer.userSettings);
        dialog.hide();
    }
}
