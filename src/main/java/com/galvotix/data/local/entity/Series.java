package com.galvotix.data.local.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A serie kept in My List. */
public class Series {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    public Series(String id, String tmdbId, String name, String posterPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }
}
