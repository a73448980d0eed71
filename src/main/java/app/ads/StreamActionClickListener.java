/*
 * Plays the stream the user picked from a list, by one of three routes chosen by mode; the class
 * comment gives the casts. The picked entry is streams.get(position), and its label is what gets
 * played. Mode 0 passes it with the episode to ViewUtils.playEpisode. The other modes pass it to
 * ViewUtils.playInVlc with the first source of a Media's first group or of HomeData. Each route
 * ends by hiding the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import groups.MediaGroup;
import app.util.ViewUtils;
import app.data.HomeData;
import app.player2.QualityListCallback;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * Mode sets the casts. Mode 0 treats holder as QualityCallback with an episode payload. Mode 1
 * uses a stream selection holder with a Media payload. Anything else uses QualityListCallback with
 * HomeData.
 */
public final class StreamActionClickListener implements View.OnClickListener {
    public final ArrayList streams;
    public final Object holder;
    public final int mode;
    public final int position;
    public final Object payload;
    public final Dialog dialog;

    /**
     * The first int becomes position and the second becomes mode. The stream picker passes (which,
     * 0, dialog, state, episode, streams), so which is the position and 0 selects the episode
     * route.
     */
    public StreamActionClickListener(int whichIndex, int dialogTag, Dialog dialogInstance, Object episodeRewardCas, Object streamItem, ArrayList currentEpisode) {
        this.mode = dialogTag;
        this.holder = episodeRewardCas;
        this.streams = currentEpisode;
        this.position = whichIndex;
        this.payload = streamItem;
        this.dialog = dialogInstance;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                QualityCallback dialogHolder = (QualityCallback)this.holder;
                CategoryAdapter.EpisodeActionsBuilder callback = dialogHolder.holder;
                Context ctxt = callback.outer.context;
                // position must lie within streams. For example, position 2 with a two-entry list
                // throws IndexOutOfBoundsException.
                String quality = ((NaturalOrderString)this.streams.get(this.position)).label;
                UserSettings targetData = callback.outer.userSettings;
                LatestEpisodes eventTarget = (LatestEpisodes) this.payload;
                ViewUtils.playEpisode(ctxt, quality, eventTarget);
                dialog.hide();
                break;
            }
            case 1: {
                CarouselAdapter.DownloadAdapter.StreamSelectionHolder owner = (CarouselAdapter.DownloadAdapter.StreamSelectionHolder)this.holder;
                CarouselAdapter.DownloadAdapter outer = owner.downloadAdapter;
                Context ctxt = outer.outer.context;
                String sourceId = ((NaturalOrderString)this.streams.get(this.position)).label;
                // The Media payload needs at least one group, and its first group needs at least
                // one source.
                MediaSource2 mediaSource1 = (MediaSource2)((MediaGroup)((Media)this.payload).getGroups().get(0)).getSources().get(0);
                UserSettings settings = outer.outer.userSettings;
                ViewUtils.playInVlc(ctxt, sourceId, mediaSource1);
                dialog.hide();
                break;
            }
            default: {
                QualityListCallback callback = (QualityListCallback)this.holder;
                // Here the context and settings come through the callback's holder, handler and
                // fragment chain rather than through an adapter.
                Context ctxt = callback.holder.handler.fragment.context;
                String qualityLabel = ((NaturalOrderString)this.streams.get(this.position)).label;
                MediaSource2 source1 = (MediaSource2)((HomeData)this.payload).getSources().get(0);
                UserSettings userSettings = callback.holder.handler.fragment.userSettings;
                ViewUtils.playInVlc(ctxt, qualityLabel, source1);
                this.dialog.hide();
                break;
            }
        }

    }

}
