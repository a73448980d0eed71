/*
 * Hides one source of a media item, chosen by index, through ViewUtils.hideSource, then hides the
 * dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import streams.StreamSource;
import app.util.ViewUtils;

public final class SourceHideClickListener implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter presenter;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public SourceHideClickListener(CarouselAdapter.DownloadAdapter presenter, Media media, int position, Dialog dialog) {
        this.presenter = presenter;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = presenter.fragment.activity;
        Media media = this.media;
        // The source at position supplies its name; an out-of-range position throws
        // IndexOutOfBoundsException before the dialog is hidden.
        ViewUtils.hideSource(context, ((StreamSource) media.getSources().get(position)).getName(), media);
        dialog.hide();
    }
}
