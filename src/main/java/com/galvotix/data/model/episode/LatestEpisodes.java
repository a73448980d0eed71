package com.galvotix.data.model.episode;

import app.model.StreamLink;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An entry of the latest episodes row, with what it takes to play it. */
public class LatestEpisodes implements Parcelable {

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("episode_url")
    @Expose
    private String episodeUrl;

    @SerializedName("links")
    @Expose
    private List<StreamLink> links;

    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("season")
    @Expose
    private String season;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("type")
    @Expose
    private String type;

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getEpisodeUrl() {
        return episodeUrl;
    }

    public List<StreamLink> getLinks() {
        return links;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getSeason() {
        return season;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getEnableStream() {
        return enableStream;
    }

    public String getType() {
        return type;
    }

    /** The parcel carries the object as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };
}
