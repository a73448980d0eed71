package com.galvotix.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title in the watch history (continue watching), as the history list keeps it. */
@Entity(tableName = "history")
public class History {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("premium")
    @Expose
    private int premium;

    public History(@NonNull String id, String title, String posterPath, String mediaId, String type, int premium) {
        this.id = id;
        this.title = title;
        this.posterPath = posterPath;
        this.mediaId = mediaId;
        this.type = type;
        this.premium = premium;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public int getPremium() {
        return premium;
    }
}
