package groups;

import app.media.seasons.Season;
import app.model.MediaSource2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A season of a serie or anime: its number and name, with its episodes. */
public class MediaGroup extends Season {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as a season picker lists it. */
    @Override
    public String toString() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getNumber() {
        return seasonNumber;
    }

    public String getType() {
        return type;
    }

    /** The episodes, under the names the callers use for them. */
    public List<MediaSource2> getSources() {
        return getEpisodes();
    }

    public List<MediaSource2> getMediaSources() {
        return getEpisodes();
    }

    public List<MediaSource2> getLinks() {
        return getEpisodes();
    }
}
