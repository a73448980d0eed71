/*
 * A Room entity for the "series" table, keyed by id, holding only the id, tmdbId, name and poster.
 * It is neither a Media nor Parcelable. Room fills it through the four-argument constructor, whose
 * parameter names match the fields, and with no setters the values stay as built.
 */
package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A serie kept in My List (the featured slider's, when not logged in). */
@Entity(tableName = "series")
public class Series {

    @NonNull
    @PrimaryKey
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

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
