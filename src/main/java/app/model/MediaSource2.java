/*
 * A Gson model filled from an episode's JSON keys. Its getters return stored values unchanged,
 * with no defaults, so an absent key reads as null. Its links live in one list, videos, which four
 * getters return under different names. Code using any of those names therefore sees, and may
 * change, the same list object.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An episode of a season (or a source of a stream), with its links. */
public class MediaSource2 {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    /**
     * vote_average is kept as a String, while MediaLinkBuilder holds voteAverage as a Float, so
     * moving it there needs a parse.
     */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * enable_stream and enable_media_download are boxed flags, so unboxing a missing one throws
     * NullPointerException.
     */
    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("enable_media_download")
    @Expose
    private Integer enableMediaDownload;

    @SerializedName("intro_start")
    @Expose
    private Integer introStart;

    @SerializedName("intro_end")
    @Expose
    private Integer introEnd;

    /**
     * tmdb_id is stored as text, so it needs converting wherever a number is expected.
     */
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * ServerSelectCallback picks a link from this list by index, so the JSON array's order, which
     * Gson keeps, decides which link an index names.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("group_id")
    @Expose
    private Integer groupId;

    @SerializedName("season_index")
    @Expose
    private Integer seasonIndex;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPoster() {
        return poster;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getLink() {
        return link;
    }

    public String getRating() {
        return rating;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /**
     * getLinks, getStreamLinks and getStreams are second names for getVideos; none of them copies
     * the list.
     */
    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getSeasonIndex() {
        return seasonIndex;
    }
}
