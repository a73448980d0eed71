/*
 * Builds a playback model for one episode of a media entry and opens EasyPlexMainPlayer with it.
 * On click it reads the episode at position from the first source of the first group and takes the
 * first stream's label as the stream URL. It combines these with the language, source, genres,
 * rating and the adapter's referer, and stores the result on the shared CarouselAdapter before
 * putting it in the intent. The dialog is then hidden.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import groups.MediaGroup;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class EasyPlexPlayClickListener2 implements View.OnClickListener {
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder;
    public final Media media;
    public final int position;
    public final String category;
    public final String source;
    public final ArrayList streams;
    public final String quality;
    public final Integer season;
    public final String language;
    public final String backdropUrl;
    public final String imageUrl;
    public final String overview;
    public final String trailer;
    public final String cast;
    public final String genres;
    public final Integer duration;
    public final Integer year;
    public final float rating;
    public final Dialog dialog;

    public EasyPlexPlayClickListener2(CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder, Media media,int position, String source, ArrayList streams, String quality, Integer season2, String language, String posterPath, String backdropPath, String trailerId, String plot, String genres, String cast, Integer releaseDate, Integer runtime, float voteAverage,  Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        // The category is constant; the constructor has no parameter for it, so every model built
        // here is marked "anime".
        this.category = "anime";
        this.source = source;
        this.streams = streams;
        this.quality = quality;
        this.season = season2;
        this.language = language;
        this.imageUrl = posterPath;
        this.backdropUrl = backdropPath;
        this.trailer = trailerId;
        this.overview = plot;
        this.genres = genres;
        this.cast = cast;
        this.year = releaseDate;
        this.duration = runtime;
        this.rating = voteAverage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CarouselAdapter adapter = this.holder.downloadAdapter.adapter;
        CarouselAdapter carouselAdapter = adapter;
        String mediaId = this.media.getId();
        // Each lookup calls get(0) twice and then get(position). The media therefore needs at
        // least one group whose first source holds more than position links, or an
        // IndexOutOfBoundsException is thrown.
        MediaSource2 streamUrl1 = (MediaSource2) ((MediaGroup) this.media.getGroups().get(0)).getSources().get(0);
        String episodeTitle = ((StreamLink) streamUrl1.getLinks().get(this.position)).getName();
        // Only the first entry of streams is read, and its label becomes the stream URL. An empty
        // list throws here.
        NaturalOrderString naturalOrderString = (NaturalOrderString) this.streams.get(0);
        String streamUrl = naturalOrderString.label;
        String valueOf = this.media.getExternalId();
        MediaSource2 streamUrl2 = (MediaSource2) ((MediaGroup) this.media.getGroups().get(0)).getSources().get(0);
        int streamUrl3 = ((StreamLink) streamUrl2.getLinks().get(this.position)).getNumber();
        String posterPath = this.media.getPosterPath();
        // Unboxing year and duration throws NullPointerException if the constructor received null
        // for either Integer.
        int releaseDate = year;
        int runtime = duration;
        CarouselAdapter adapter2 = this.holder.downloadAdapter.adapter;
        String referer = adapter2.referer;
        String title = this.media.getName();
        CarouselAdapter carouselAdapter2 = adapter2;
        MediaSource2 streamUrl4 = (MediaSource2) ((MediaGroup) this.media.getGroups().get(0)).getSources().get(0);
        String streamUrl5 = ((StreamLink) streamUrl4.getLinks().get(this.position)).getImage();
        MediaSource2 streamUrl6 = (MediaSource2) ((MediaGroup) this.media.getGroups().get(0)).getSources().get(0);
        String streamUrl7 = ((StreamLink) streamUrl6.getLinks().get(this.position)).getDescription();
        MediaSource2 streamUrl8 = (MediaSource2) ((MediaGroup) this.media.getGroups().get(0)).getSources().get(0);
        int streamUrl9 = ((StreamLink) streamUrl8.getLinks().get(this.position)).getIndex();
        // Each value goes to the field of its name; the referer is the header. The model is stored
        // on the shared adapter, so each click replaces the one before.
        carouselAdapter2.mediaModel = MediaLinkBuilder.create(mediaId, this.language, source, category, episodeTitle, streamUrl, streamUrl5, null, streamUrl9, null, null, null, episodeTitle, null, season, null, null, null, valueOf, posterPath, null, null, this.genres, title, this.rating, referer, null, null);
        // The intent's context and the context used to start the activity below both come from the
        // same object, holder.downloadAdapter.adapter.
        Intent intent = new Intent(this.holder.downloadAdapter.adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", carouselAdapter.mediaModel);
        intent.putExtra("movie", this.media);
        adapter2.context.startActivity(intent);
        // hide, unlike dismiss, leaves the dialog attached, so it can be shown again.
        dialog.hide();
    }
}
