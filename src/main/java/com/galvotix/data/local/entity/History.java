package com.galvotix.data.local.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A title in the watch history (continue watching), as the history list keeps it. */
public class History {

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
