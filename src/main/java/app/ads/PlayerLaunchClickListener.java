/*
 * Builds the player's media descriptor when an entry in a dialog list is chosen, then opens the
 * EasyPlexMainPlayer activity with it. The constructor stores title, artwork, text and position
 * data. onClick adds the chosen entry's label, the media's id, season and name, and the adapter's
 * media label. It also adds server details from the first link of the first source of the first
 * group. The result is stored on the CarouselAdapter as playerMedia and sent with the Media in the
 * intent.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import groups.MediaGroup;
import app.util.NaturalOrderString;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;

public final class PlayerLaunchClickListener implements DialogInterface.OnClickListener {
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder owner;
    public final Media media;
    public final String mediaType;
    public final String category;
    /**
     * Boxed Integer that onClick unboxes, so a null start or end position throws
     * NullPointerException there.
     */
    public final Integer startPosition;
    public final Integer endPosition;
    public final float rating;
    public final String title;
    public final ArrayList subtitles;
    public final String language;
    public final Integer season;
    public final String episodeName;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String genres;
    public final String releaseDate;
    public final int duration;
    public final String quality;

    public PlayerLaunchClickListener(CarouselAdapter.DownloadAdapter.StreamSelectionHolder owner, Media media, String mediaType, String title, ArrayList subtitles, String language, Integer season, String episodeName, String poster, String backdrop, String overview, String genres, String releaseDate, int duration, String quality, Integer startPosition, Integer endPosition, float rating) {
        this.owner = owner;
        this.media = media;
        this.mediaType = mediaType;
        // Always anime; no constructor parameter sets it.
        this.category = "anime";
        this.title = title;
        this.subtitles = subtitles;
        this.language = language;
        this.season = season;
        this.episodeName = episodeName;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.quality = quality;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CarouselAdapter.DownloadAdapter downloadAdapter = this.owner.downloadAdapter;
        CarouselAdapter carouselAdapter = downloadAdapter.outer;
        Media media = this.media;
        String id = media.getId();
        // which is the index of the tapped dialog item; with two entries and the second tapped,
        // index 1 picks the second label.
        String name = ((NaturalOrderString) this.subtitles.get(which)).label;
        Integer seasonNumber = media.getSeason();
        int startPosition = this.startPosition;
        int endPosition = this.endPosition;
        CarouselAdapter carouselAdapter1 = downloadAdapter.outer;
        String watchListUrl = carouselAdapter1.mediaLabel;
        String watchListTitle = media.getName();
        // All three server fields come from link 0 of the first source of the first group,
        // whichever entry was picked; any of those lists being empty throws.
        String watchListAdVarType = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0)).getLinks().get(0)).getServerName();
        String watchListServerID = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0)).getLinks().get(0)).getServerHost();
        int watchListAdType = ((StreamLink) ((MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0)).getLinks().get(0)).getServerId();
        String str = this.quality;
        float rating = this.rating;

        // Arguments must follow MediaLinkBuilder.create's parameter order; null fills the slots
        // this listener has no value for.
        carouselAdapter.playerMedia = MediaLinkBuilder.create(id, null, this.mediaType, this.category, this.title, name, this.language, null,
                this.season, this.episodeName, this.poster, this.backdrop, this.overview, this.genres, null,
                this.releaseDate, seasonNumber, this.duration, null, str, startPosition, endPosition,
                watchListUrl, watchListTitle, rating, watchListAdVarType, watchListServerID, watchListAdType);

        // playerMedia is stored on the adapter before the intent reads it back, so the adapter
        // keeps the last launched descriptor.
        Intent intent = new Intent(carouselAdapter1.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", carouselAdapter1.playerMedia);
        intent.putExtra("movie", media);
        carouselAdapter1.context.startActivity(intent);
    }
}
