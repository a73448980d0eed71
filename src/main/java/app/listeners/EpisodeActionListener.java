/*
 * Plays media chosen in a dialog, with mode deciding how holder, episodes and media are read and
 * which player entry is used. Mode 0 starts CastPlaybackHelper's player with a source's first
 * stream link, mode 1 plays the listing session at index through ViewUtils.playListing, and any
 * other mode plays a LatestEpisodes at the quality label found at index. Every branch hides the
 * dialog after starting playback.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.CarouselAdapter;
import app.ads.DownloadHolder;
import app.playback.listeners.StreamSelectionCallback;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import app.listing.ListingSession;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class EpisodeActionListener implements View.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object episodes;
    public final Object media;
    /**
     * Meaning depends on mode: a player argument in mode 0, a session index in mode 1, and a
     * quality-list index otherwise.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = this.index;
        Object episodes = this.episodes;
        Object media = this.media;
        Object holder = this.holder;
        switch (mode) {
            case 0:
                //1. On Click Handler
                DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper
                        = (DetailsActivityHelper.CastPlaybackHelper) holder;
                MediaSource2 mediaSource2 = (MediaSource2) episodes;
                // Always the first stream link; a source with no links throws
                // IndexOutOfBoundsException before the player starts.
                StreamLink streamLink = (StreamLink) mediaSource2.getStreamLinks().get(0);
                castPlaybackHelper.startPlayer(
                        i,
                        (String) media,
                        mediaSource2,
                        streamLink
                );

                dialog.hide();
                break;
            case 1:
                //3. OnClick Handler
                DownloadHolder callback = (DownloadHolder) holder;
                CarouselAdapter.DownloadAdapter episodeAdapterClass = callback.holder;

                Context context3 = episodeAdapterClass.outer.context;
                // Quality comes from element 0 while index picks the session, so index 2 pairs the
                // first label with the third session.
                String defaultQuality3 = ((NaturalOrderString) ((ArrayList<?>) episodes)
                        .get(0)).label;
                UserSettings ui3 = episodeAdapterClass.outer.userSettings;
                Media episodeResults = (Media) media;
                ListingSession episodes3 = (ListingSession) episodeResults.getSessions()
                        .get(i);
                ViewUtils.playListing(context3, defaultQuality3,
                        (Media) media, episodes3);
                dialog.hide();
                break;

            default:
                //1. OnClick Handler 1
                StreamSelectionCallback qualityCallback1 = (StreamSelectionCallback) holder;

                // Here index selects the quality label itself: index 1 takes the second
                // NaturalOrderString in episodes.
                String defaultQuality1 = ((NaturalOrderString) ((ArrayList<?>) episodes)
                        .get(i)).label;
                EpisodeDetailsActivity outer = qualityCallback1.activity;

                UserSettings ui1 = outer.settingsManager;
                ViewUtils.playEpisode(outer,
                        defaultQuality1,
                        (LatestEpisodes) media);
                dialog.hide();
                break;
        }
    }

    public EpisodeActionListener(Object holder, Object episodes, int i, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.episodes = episodes;
        index = i;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Fixed to mode 1, with the parameters in a different order than the general constructor.
     */
    public EpisodeActionListener(int i, Dialog dialog, Media media, DownloadHolder holder, ArrayList episodes) {
        this.mode = 1;
        this.holder = holder;
        this.episodes = episodes;
        this.media = media;
        index = i;
        this.dialog = dialog;
    }
}
