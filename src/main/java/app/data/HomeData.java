/*
 * Holds one response from the home API as Gson reads it: each field is filled from the JSON key
 * named in its @SerializedName, and the getters hand those values back unchanged. Lists and maps
 * are returned as the objects themselves, not copies, so a change made through a getter changes
 * this response for every other reader. Several getters are aliases that return the same field, so
 * screens that expect different names can share one response type. A key the response leaves out
 * leaves its field null, so callers check for null as well as for an empty list.
 */
package app.data;

import app.model.MediaSource2;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.networks.Network;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import comments.Comment;

import java.util.List;
import java.util.Map;

/** The home API's answer: the rows of the home screen, and the lists other calls return in the same shape. */
public class HomeData {

    /**
     * The featured slides use their own Featured type, while the plain rows below all hold Media.
     */
    @SerializedName("featured")
    @Expose
    private List<Featured> featured;

    @SerializedName("latest")
    @Expose
    private List<Media> latest;

    @SerializedName("movies")
    @Expose
    private List<Media> movies;

    @SerializedName("series")
    @Expose
    private List<Media> series;

    @SerializedName("trending")
    @Expose
    private List<Media> trending;

    @SerializedName("top")
    @Expose
    private List<Media> top;

    @SerializedName("new_releases")
    @Expose
    private List<Media> newReleases;

    @SerializedName("news")
    @Expose
    private List<Media> news;

    @SerializedName("kids")
    @Expose
    private List<Media> kids;

    @SerializedName("sports")
    @Expose
    private List<Media> sports;

    @SerializedName("streaming")
    @Expose
    private List<Media> streaming;

    @SerializedName("collections")
    @Expose
    private List<Media> collections;

    @SerializedName("languages")
    @Expose
    private List<Media> languages;

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    @SerializedName("casts")
    @Expose
    private List<Cast> casts;

    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upcoming;

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes;

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    @SerializedName("plans")
    @Expose
    private List<Plan> plans;

    /**
     * Each of the three row maps pairs a string key from the response with that row's own list of
     * Media; a row can be absent or an empty list.
     */
    @SerializedName("genre_rows")
    @Expose
    private Map<String, List<Media>> genreRows;

    @SerializedName("category_rows")
    @Expose
    private Map<String, List<Media>> categoryRows;

    @SerializedName("tag_rows")
    @Expose
    private Map<String, List<Media>> tagRows;

    @SerializedName("relateds")
    private List<Media> relateds;

    /**
     * Episodes come as MediaSource2 rather than Media, and five getters below all return this one
     * list.
     */
    @SerializedName("episodes")
    @Expose
    private List<MediaSource2> episodes;

    /**
     * getFeatured and getFeaturedRow return the same list.
     */
    public List<Featured> getFeatured() {
        return featured;
    }

    public List<Featured> getFeaturedRow() {
        return featured;
    }

    /**
     * The list returned is the stored one, so sorting or clearing it alters this response.
     */
    public List<Media> getLatest() {
        return latest;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getTrending() {
        return trending;
    }

    public List<Media> getTop() {
        return top;
    }

    public List<Media> getNewReleases() {
        return newReleases;
    }

    public List<Media> getNews() {
        return news;
    }

    public List<Media> getKids() {
        return kids;
    }

    public List<Media> getSports() {
        return sports;
    }

    public List<Media> getStreaming() {
        return streaming;
    }

    public List<Media> getCollections() {
        return collections;
    }

    public List<Media> getLanguages() {
        return languages;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }

    /**
     * getCasts and getCasters return the same casts list.
     */
    public List<Cast> getCasts() {
        return casts;
    }

    public List<Cast> getCasters() {
        return casts;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    /**
     * getLatestEpisodes and getRecentEpisodes return the same list.
     */
    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getRecentEpisodes() {
        return latestEpisodes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public Map<String, List<Media>> getGenreRows() {
        return genreRows;
    }

    public Map<String, List<Media>> getCategoryRows() {
        return categoryRows;
    }

    public Map<String, List<Media>> getTagRows() {
        return tagRows;
    }

    /**
     * getEpisodes, getSources, getMediaSources, getMedia and getVideos return this same episodes
     * list, so a change through one shows through all of them.
     */
    public List<MediaSource2> getEpisodes() {
        return episodes;
    }

    public List<MediaSource2> getSources() {
        return episodes;
    }

    public List<MediaSource2> getMediaSources() {
        return episodes;
    }

    public List<MediaSource2> getMedia() {
        return episodes;
    }

    /** A details screen's related items. */
    public List<Media> getItems() {
        return relateds;
    }

    public List<MediaSource2> getVideos() {
        return episodes;
    }

    /**
     * Returns the same list as getItems.
     */
    public List<Media> getRelateds() {
        return relateds;
    }
}
