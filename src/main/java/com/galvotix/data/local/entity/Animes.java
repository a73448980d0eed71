package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.galvotix.data.JsonParcelable;

/**
 * An anime kept in My List (this device's, when not logged in) or in the watch history: a Media (its
 * listeners cast a Media to it), named by its title; its id, TMDB id, poster and name are the table's columns.
 */
@Entity(tableName = "animes", primaryKeys = "id", ignoredColumns = {"imdbId", "externalId", "title", "originalName",
        "overview", "backdropPath", "coverPath", "previewUrl", "trailerUrl", "releaseDate", "voteAverage", "views", "type",
        "mediaType", "mediaId", "link", "premium", "badge", "label", "streaming", "enableStream", "enableAdsUnlock", "featured",
        "status", "season", "introStart", "introEnd", "genres", "cast", "certifications", "seasons", "videos", "sources", "subtitles"})
public class Animes extends Media {

    public Animes(@NonNull String id, String tmdbId, String posterPath, String name) {
        super(id, name, posterPath, null);
        setTmdbId(tmdbId);
    }

    /** Read back from a Parcel as an Animes, keeping its name, not as the Media whose CREATOR it would inherit. */
    public static final Creator<Animes> CREATOR = JsonParcelable.creator(Animes.class);

    @Override
    public String getName() {
        return getTitle();
    }
}
