/*
 * Plays the quality chosen from a dialog list and then hides the dialog, for one of three callers
 * chosen by mode. The label is the NaturalOrderString at position in items. Mode 0 plays a
 * LatestEpisodes through the CategoryAdapter context, and mode 1 hands the episode and quality to
 * EpisodeDetailsActivity.startStream. Any other mode casts the videos of a HomeData. holder and
 * data are cast according to the mode, so each constructor call must pair them with it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.net.CastHelper;
import app.playback.listeners.StreamSelectionCallback;
import app.playback.listeners.MediaLinkObserver;
import app.playback.listeners.SourceLoadCallback;
import app.util.NaturalOrderString;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import java.util.ArrayList;
import app.util.ViewUtils;
import app.data.HomeData;
import app.model.MediaSource2;

public final class EpisodeClickListener2 implements View.OnClickListener {

    public final int mode;
    public final CastHelper.CastCallback holder;
    public final Object data;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    /**
     * This constructor always sets mode 0, so holder must be a QualityCallback and data a
     * LatestEpisodes.
     */
    public EpisodeClickListener2(QualityCallback onVideoQualityCallback, ArrayList items, int carouselLinkAdapter, LatestEpisodes episode, Dialog dialog) {
        this.mode = 0;
        this.holder = onVideoQualityCallback;
        this.items = items;
        this.position = carouselLinkAdapter;
        this.data = episode;
        this.dialog = dialog;
    }

    /**
     * Here the mode comes from type, and holder and data must match it. For example, type 1 needs
     * a StreamSelectionCallback and a LatestEpisodes.
     */
    public EpisodeClickListener2(int index, int type, Dialog dialog, CastHelper.CastCallback holder, Object data, ArrayList items) {
        this.mode = type;
        this.holder = holder;
        this.data = data;
        this.items = items;
        this.position = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int position = this.position;
        ArrayList items = this.items;
        Object data = this.data;
        CastHelper.CastCallback callback = this.holder;

        switch (mode) {
            case 0: {
                QualityCallback holder = (QualityCallback) callback;

                CategoryAdapter.EpisodeActionsBuilder mediaServerAdapter = holder.holder;
                Context context = mediaServerAdapter.outer.context;
                String quality = ((NaturalOrderString) items.get(position)).label;
                ViewUtils.playLatestEpisode(context, quality, (LatestEpisodes) data);
                dialog.hide();
                break;
            }

            case 1: {
                StreamSelectionCallback holder = (StreamSelectionCallback) callback;

                String quality = ((NaturalOrderString) items.get(position)).label;
                LatestEpisodes episode = (LatestEpisodes) data;
                EpisodeDetailsActivity detailsActivity = holder.activity;
                detailsActivity.startStream(episode, quality);
                dialog.hide();
                break;
            }
            // In every other mode, holder must be a SourceLoadCallback and data a HomeData. Every
            // video is opened with the same quality. An empty video list opens nothing and leaves
            // the dialog showing.
            default: {
                SourceLoadCallback qualityListener = (SourceLoadCallback) callback;

                HomeData carouselContentItem = (HomeData) data;
                for (MediaSource2 episode : carouselContentItem.getVideos()) {
                    String quality = ((NaturalOrderString) items.get(position)).label;
                    MediaLinkObserver mediaLinkObserver = qualityListener.owner;
                    ViewUtils.playInWebCast(mediaLinkObserver.activity, quality, episode, mediaLinkObserver.activity.settings);
                    // hide() runs on each pass through the loop. After the first pass the dialog
                    // is already hidden.
                    dialog.hide();
                }
                break;
            }
        }
    }
}
