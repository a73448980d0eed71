/*
 * Holds one upcoming title read from JSON, where @SerializedName maps the keys title, poster_path
 * and trailer_url onto the fields; @Expose only matters to a Gson built to skip unannotated
 * fields.
 */
package com.galvotix.data.model.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A coming title with its trailer. */
public class Upcoming {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
