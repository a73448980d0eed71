/*
 * A Gson model that holds only the episodes list, which stays null when the answer has no episodes
 * key.
 */
package app.media.seasons;

import app.model.MediaSource2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A season's episodes. */
public class Season {

    @SerializedName("episodes")
    @Expose
    private List<MediaSource2> episodes;

    public List<MediaSource2> getEpisodes() {
        return episodes;
    }
}
