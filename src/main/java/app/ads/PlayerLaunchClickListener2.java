/*
 * Launches the in-app player for one stream link of a Media item when a choice in the link dialog
 * is tapped. The constructor captures the metadata to show. On click, the link's server, URL,
 * type, header and user agent are read from the item's first group and first source. These are
 * combined with the metadata into a player media object, which is handed to the player activity,
 * and then the dialog is hidden. The built object is also kept on the outer carousel adapter.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import app.model.StreamLink;
import app.model.MediaLinkBuilder;

import java.util.List;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {

    public final CarouselAdapter.DownloadAdapter adapter;

    public final Media media;

    /**
     * Position within the first source's stream links; an index out of range throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;

    /**
     * Passed to the builder alongside, and separately from, the stream URL read from the item at
     * index.
     */
    public final String link;

    public final String title;

    public final Integer year;

    public final String poster;

    public final String backdrop;

    public final String genre;

    public final String plot;

    public final String director;

    public final String cast;

    public final String quality;

    public final Integer season;

    public final Integer episode;

    public final float rating;

    public final Dialog dialog;

    public PlayerLaunchClickListener2(CarouselAdapter.DownloadAdapter adapter,
                                                     Media media,
                                                     int index,
                                                     String link,
                                                     String title,
                                                     Integer year,
                                                     String poster,
                                                     String backdrop,
                                                     String genre,
                                                     String plot,
                                                     String director,
                                                     String cast,
                                                     String quality,
                                                     Integer season,
                                                     Integer episode,
                                                     float rating,
                                                     Dialog dialog
    ) {
        this.adapter = adapter;
        this.media = media;
        this.index = index;
        this.link = link;
        this.title = title;
        this.year = year;
        this.poster = poster;
        this.backdrop = backdrop;
        this.genre = genre;
        this.plot = plot;
        this.director = director;
        this.cast = cast;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Media media = this.media;
        String id = media.getId();
        // Every read below walks media groups, sources and stream links from their first entries,
        // so an empty list at any level throws before the player starts.
        List<StreamLink> links = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks();
        String server = links.get(index).getServer();
        String streamLink = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks().get(index).getLink();
        Integer status = media.getStatus();
        int streamType = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks().get(index).getStreamType();
        // Unboxing to int throws NullPointerException if season or episode was null.
        int seasonNumber = season;
        int episodeNumber = episode;
        // The outer adapter supplies the media label and the context, and it holds the built
        // player media.
        CarouselAdapter outer = adapter.outer;
        String mediaLabel = outer.mediaLabel;
        String name = media.getName();
        String header = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks().get(index).getHeader();
        String userAgent = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks().get(index).getUserAgent();
        int linkType = media.getMediaGroups().get(0).getSources().get(0).getStreamLinks().get(index).getLinkType();

        // Збираємо дані для плеєра і відкриваємо його
        outer.playerMedia = MediaLinkBuilder.create(id, null, server, "anime", link, streamLink, title, null, year, poster,
                backdrop, genre, plot, director, null, cast, status, streamType, null, quality, seasonNumber,
                episodeNumber, mediaLabel, name, rating, header, userAgent, linkType);
        // The builder received the fixed type anime, the season and episode numbers and the link
        // metadata. The activity gets that object under easyplex_media_key and the raw item under
        // movie.
        Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", outer.playerMedia);
        intent.putExtra("movie", media);
        outer.context.startActivity(intent);

        // hide() rather than dismiss() keeps the dialog object available to be shown again.
        dialog.hide();
    }
}
