/*
 * Launches the EasyPlex player for one anime episode link. On click it takes the video at `index`
 * from the first episode of the media's first season. It joins that video with the link label at
 * sources[sourceIndex] and the captured metadata through MediaLinkBuilder.create. The resulting
 * model is kept on the carousel adapter and put in the intent together with the media, and the
 * dialog is hidden once the activity has been started.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads.CarouselAdapter.DownloadAdapter;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.model.MediaLinkBuilder;
import app.model.StreamLink;
import app.media.seasons.Season;

/**
 * Builds the player model for the selected anime episode link, starts {@code EasyPlexMainPlayer}
 * with it and hides the dialog.
 */
public final class EasyPlexPlayClickListener implements View.OnClickListener {

    public final DownloadAdapter.AnimeStreamCallback holder;
    public final Media media;
    public final int index;
    /**
     * Always "anime": the constructor sets it without taking a type argument.
     */
    public final String type;
    public final String server;
    public final ArrayList sources;
    public final int sourceIndex;
    public final String quality;
    public final Integer season;
    public final String episode;
    public final String subtitle;
    public final String trailer;
    public final String backdrop;
    public final String logo;
    public final String year;
    public final String language;
    public final Integer seasonIndex;
    public final Integer episodeNumber;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexPlayClickListener(DownloadAdapter.AnimeStreamCallback holder, Media media, int index, String server, ArrayList sources, int sourceIndex, String quality, Integer season, String episode, String subtitle, String trailer, String backdrop, String logo, String year, String language, Integer seasonIndex, Integer episodeNumber, float rating, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.type = "anime";
        this.server = server;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.subtitle = subtitle;
        this.trailer = trailer;
        this.backdrop = backdrop;
        this.logo = logo;
        this.year = year;
        this.language = language;
        this.seasonIndex = seasonIndex;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DownloadAdapter download = holder.download;
        CarouselAdapter adapter = download.adapter;
        Media media = this.media;
        // Needs a non-empty seasons list whose first season has at least one episode, and an index
        // within that episode's videos. Otherwise get throws IndexOutOfBoundsException.
        StreamLink video = ((MediaSource2) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index);
        // The model stores the media id, language, server, type, episode name (in two positions),
        // chosen link label, still image, subtitle, episode number and id, season, premium flag,
        // the adapter's media label, media name and rating. The remaining slots are null.
        adapter.mediaModel = MediaLinkBuilder.create(media.getId(), language, server, type,
                video.getEpisodeName(), ((NaturalOrderString) sources.get(sourceIndex)).label, video.getStillPath(), subtitle,
                episodeNumber, null, video.getEpisodeId(), null, video.getEpisodeName(), null, season, null,
                media.getPremiumStatus(), null, null, null, null, null, download.adapter.mediaLabel, media.getName(), rating,
                null, null, null);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        // The model is also left on adapter.mediaModel, so it is still there after this click.
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        dialog.hide();
    }
}
