/*
 * A Room entity for the "stream" table, keyed by id, with the six values a kept live-TV stream
 * needs, its link included. Room fills it through the six-argument constructor, matching parameter
 * names to fields, and the class exposes only getters. Like Series it stands apart from Media and
 * is not Parcelable, so it does not travel through a Parcel.
 */
package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A live-TV stream kept in My List. */
@Entity(tableName = "stream")
public class Stream {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("link")
    @Expose
    private String link;

    public Stream(String id, String tmdbId, String posterPath, String name, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }
}
