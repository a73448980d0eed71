package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.model.MediaSource2;
import app.util.NaturalOrderString;

/**
 * The app's-player button of the slide's episode sheet: plays the source picked at which, with the
 * server and headers of the first episode's link at index.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder;
    public final ArrayList sources;
    public final int which;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder, ArrayList sources, int which,
                                       Media media, int index, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaSource2 episode = media.getSeasons().get(0).getEpisodes().get(0);
        CarouselAdapter.DownloadAdapter.startEpisodePlayer(holder.presenter, ((NaturalOrderString) sources.get(which)).label, episode,
                media, episode.getLinks().get(index));
        dialog.hide();
    }
}
