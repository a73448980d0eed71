package com.galvotix.data.local.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A downloaded title, as the downloads list keeps it. */
public class Download {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("link")
    @Expose
    public String link;

    public Download(String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }
}
