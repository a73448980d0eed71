package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An anime kept in My List (this device's, when not logged in). */
@Entity(tableName = "animes")
public class Animes {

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

    public Animes(String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }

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
}
