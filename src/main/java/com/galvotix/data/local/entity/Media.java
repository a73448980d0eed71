/*
 * Carries one movie, serie, anime or stream between screens as a Gson model, each field mapped to
 * a snake_case JSON key. writeToParcel, inherited from JsonParcelable, sends the whole object as
 * that JSON, with the genre, cast, certification, season, video, source and subtitle lists inside
 * it. That Gson is a plain new Gson(), so @Expose changes nothing there and every non-transient
 * field travels. Animes, Download and History extend this class with their own constructors and
 * CREATORs; Animes and History are Room entities that keep only the columns their ignoredColumns
 * leave. Many getters are aliases over one field, so a change to that field shows through all of
 * them.
 */
package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;

import app.listing.ListingSession;
import com.galvotix.data.model.certifications.Certification;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import groups.MediaGroup;

import java.util.List;

/** A movie, serie, anime or stream, as the screens pass it to each other. */
public class Media extends JsonParcelable {

    @NonNull
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("external_id")
    @Expose
    private String externalId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("cover_path")
    @Expose
    private String coverPath;

    @SerializedName("preview_url")
    @Expose
    private String previewUrl;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("views")
    @Expose
    private String views;

    /**
     * type, mediaId and link are public because History and Download assign them directly in their
     * constructors.
     */
    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("media_type")
    @Expose
    private String mediaType;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("link")
    @Expose
    public String link;

    /**
     * Nullable: Animes and Download pass null, History passes its own value, and JSON without
     * "premium" leaves it null, so a caller unboxing it must check first.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("badge")
    @Expose
    private Integer badge;

    @SerializedName("label")
    @Expose
    private Integer label;

    /**
     * Gson keeps this 0 for an absent key only when it builds through a no-argument constructor,
     * as Media has. A subclass without one, such as Animes, is allocated without running field
     * initializers, so there it reads null.
     */
    @SerializedName("streaming")
    @Expose
    private Integer streaming = 0;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("enable_ads_unlock")
    @Expose
    private Integer enableAdsUnlock;

    @SerializedName("featured")
    @Expose
    private Integer featured;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("season")
    @Expose
    private Integer season;

    @SerializedName("intro_start")
    @Expose
    private Integer introStart;

    @SerializedName("intro_end")
    @Expose
    private Integer introEnd;

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;

    @SerializedName("seasons")
    @Expose
    private List<MediaGroup> seasons;

    @SerializedName("videos")
    @Expose
    private List<ListingSession> videos;

    /**
     * Gson builds a plain Media through this constructor, which also runs the initializer that
     * sets streaming to 0.
     */
    public Media() {
    }

    /** The title, poster and premium flag of an entry that a subclass (a history entry, a download) keeps. */
    protected Media(String id, String title, String posterPath, Integer premium) {
        this.id = id;
        this.title = title;
        this.posterPath = posterPath;
        this.premium = premium;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * The same posterPath that getPosterPath returns.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    /**
     * String.valueOf of the float: 7.5 gives "7.5", and a missing rating, left at 0, gives "0.0".
     */
    public String getRating() {
        return String.valueOf(voteAverage);
    }

    public String getViews() {
        return views;
    }

    public String getType() {
        return type;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getLink() {
        return link;
    }

    /**
     * getPremium, getPremiumFlag and getPremiumStatus all return the one premium field.
     */
    public Integer getPremium() {
        return premium;
    }

    public Integer getPremiumFlag() {
        return premium;
    }

    public Integer getPremiumStatus() {
        return premium;
    }

    public Integer getBadgeFlag() {
        return badge;
    }

    public Integer getBadgeStatus() {
        return badge;
    }

    public Integer getLabelFlag() {
        return label;
    }

    public Integer getStreamingFlag() {
        return streaming;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public Integer getFeatured() {
        return featured;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSeason() {
        return season;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    /**
     * getSeasons, getMediaGroups and getGroups return the same seasons list, which is null when
     * the JSON has no "seasons".
     */
    public List<MediaGroup> getSeasons() {
        return seasons;
    }

    public List<MediaGroup> getMediaGroups() {
        return seasons;
    }

    public List<MediaGroup> getGroups() {
        return seasons;
    }

    /**
     * Six getters (this one, getListingSessions, getSessions, getSourceList, getListings and
     * getStreams) hand out the same videos list object, so a change made through one is seen
     * through all of them.
     */
    public List<ListingSession> getVideos() {
        return videos;
    }

    public List<ListingSession> getListingSessions() {
        return videos;
    }

    public List<ListingSession> getSessions() {
        return videos;
    }

    public List<ListingSession> getSourceList() {
        return videos;
    }

    /**
     * Rebuilds a plain Media from the parcelled JSON; Animes, Download and History each declare
     * their own so that they come back as their own type.
     */
    public static final Creator<Media> CREATOR = JsonParcelable.creator(Media.class);

    // The featured slide's stream chooser: its listings and streams are the videos above, its
    // sources the named ones the source dialog opens.
    @SerializedName("sources")
    @Expose
    private List<streams.StreamSource> sources;

    public List<ListingSession> getListings() {
        return videos;
    }

    public List<ListingSession> getStreams() {
        return videos;
    }

    public List<streams.StreamSource> getSources() {
        return sources;
    }

    @SerializedName("subtitles")
    @Expose
    private List<subtitles.SubtitleItem> subtitles;

    public List<subtitles.SubtitleItem> getSubtitles() {
        return subtitles;
    }
}
