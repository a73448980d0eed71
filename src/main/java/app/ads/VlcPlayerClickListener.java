/*
 * One click builds the link from the chosen source's label and opens it in ViewUtils.openSource
 * with the media's first episode of its first season, then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/** The vlc button of the slide's episode sheet: plays the source picked at which, of the media's first episode, in VLC. */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final int which;
    public final Dialog dialog;
    public final Media media;
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder;
    public final ArrayList sources;

    public VlcPlayerClickListener(int which, Dialog dialog, Media media, CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder,
                                  ArrayList sources) {
        this.which = which;
        this.dialog = dialog;
        this.media = media;
        this.holder = holder;
        this.sources = sources;
    }

    @Override
    public void onClick(View view) {
        // A media with no seasons, or a first season with no episodes, throws
        // IndexOutOfBoundsException here, as does an index outside sources.
        ViewUtils.openSource(holder.presenter.outer.context, ((NaturalOrderString) sources.get(which)).label,
                media.getSeasons().get(0).getEpisodes().get(0));
        // Hidden only after the source has been opened.
        dialog.hide();
    }
}
