/*
 * Starts web-cast playback of a media item from a server dialog, then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import groups.MediaGroup;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class ServerClickListener implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder serverRowListener;
    /**
     * A list of NaturalOrderString entries; only the first is read.
     */
    public final ArrayList servers;
    public final Media media;
    public final Dialog dialog;

    public ServerClickListener(CarouselAdapter.DownloadAdapter.StreamSelectionHolder serverRowListener, ArrayList servers, Media media, Dialog dialog) {
        this.serverRowListener = serverRowListener;
        this.servers = servers;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CarouselAdapter.DownloadAdapter detailsPresenter = serverRowListener.downloadAdapter;
        // Always uses the first server's label and the first source of the media's first group, so
        // an empty list throws IndexOutOfBoundsException; the outer adapter supplies the context
        // and user settings.
        ViewUtils.playInWebCast(detailsPresenter.outer.context, ((NaturalOrderString) servers.get(0)).label,
                (MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getSources().get(0), detailsPresenter.outer.userSettings);
        // hide keeps the dialog for reuse rather than dismissing it.
        dialog.hide();
    }
}
