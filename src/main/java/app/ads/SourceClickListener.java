/*
 * Opens one source of a media item, chosen by index, through ViewUtils.showSource, then hides the
 * dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import streams.StreamSource;
import app.util.ViewUtils;

import java.util.List;

public final class SourceClickListener implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter presenter;
    public final Media media;
    /**
     * Index into the media's source list; it must be in range when the click happens.
     */
    public final int position;
    public final Dialog dialog;

    public SourceClickListener(CarouselAdapter.DownloadAdapter presenter, Media media, int position, Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = presenter.fragment.activity;
        Media media = this.media;
        List<StreamSource> sources = media.getSources();
        int position = this.position;
        // showSource receives the source's name along with the media; an out-of-range position
        // throws IndexOutOfBoundsException here.
        final String embeddUrl = sources.get(position).getName();
        StreamSource source = (StreamSource) media.getSources().get(position);
        ViewUtils.showSource(context, embeddUrl, media);
        // The dialog is hidden, not dismissed.
        dialog.hide();
    }
}
