/*
 * Plays the first quality in the list, whichever entry was clicked, then hides the dialog. Mode 0
 * expects a MediaDetailsHolder and a Media and opens the stream through the carousel adapter's
 * context. Any other mode expects an EpisodeUpdateSource and a LatestEpisodes and uses the episode
 * row adapter's context.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final CastHelper.CastCallback holder;
    public final ArrayList items;

    public final Parcelable extra;
    public final Dialog dialog;

    /**
     * The last argument, named index, is the mode, not a list position. items must hold at least
     * one NaturalOrderString.
     */
    public PlayEpisodeClickListener(CastHelper.CastCallback callback, ArrayList items, Parcelable media, Dialog dialog, int index) {
        this.mode = index;
        this.holder = callback;
        this.items = items;
        this.extra = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CastHelper.CastCallback holder = this.holder;

                CarouselAdapter.DownloadAdapter mediaServerAdapter = ((MediaDetailsHolder) holder).owner;
                Context context = mediaServerAdapter.outer.context;
                String quality = ((NaturalOrderString) this.items.get(0)).label;
                ViewUtils.openMediaStream(context, quality, (Media) extra);
                dialog.hide();
                break;
            }
            default: {
                CastHelper.CastCallback holder = this.holder;

                EpisodeRowAdapter episodeRowAdapter = ((EpisodeUpdateSource) holder).owner.outer;
                Context context = episodeRowAdapter.context;
                String quality = ((NaturalOrderString) this.items.get(0)).label;
                ViewUtils.openEpisodeStream(context, quality, (LatestEpisodes) extra);
                dialog.hide();
            }
        }
    }
}
