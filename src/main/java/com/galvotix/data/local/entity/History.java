package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.galvotix.data.JsonParcelable;

/**
 * A title in the watch history (continue watching), as the history list keeps it: a Media whose
 * id, title, poster, media id, type and premium flag are the table's columns.
 */
@Entity(tableName = "history", primaryKeys = "id", ignoredColumns = {"tmdbId", "imdbId", "externalId", "name",
        "originalName", "overview", "backdropPath", "coverPath", "previewUrl", "trailerUrl", "releaseDate", "voteAverage",
        "views", "mediaType", "link", "badge", "label", "streaming", "enableStream", "enableAdsUnlock", "featured", "status",
        "season", "introStart", "introEnd", "genres", "cast", "certifications", "seasons", "videos", "sources", "subtitles"})
public class History extends Media {

    public History(@NonNull String id, String title, String posterPath, String mediaId, String type, Integer premium) {
        super(id, title, posterPath, premium);
        this.mediaId = mediaId;
        this.type = type;
    }

    /** Read back from a Parcel as a History, not as the Media whose CREATOR it would inherit. */
    public static final Creator<History> CREATOR = JsonParcelable.creator(History.class);
}
