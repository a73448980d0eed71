/*
 * A Gson model of one latest-episodes entry, with its episode id, label, link, episode URL and
 * list of StreamLink, plus its premium, status and enable_stream flags. It parcels as its JSON
 * through JsonParcelable, so the links list goes with it.
 */
package com.galvotix.data.model.episode;

import app.model.StreamLink;

import com.galvotix.data.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** An entry of the latest episodes row, with what it takes to play it. */
public class LatestEpisodes extends JsonParcelable {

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

    /**
     * This flag and the Integer fields below are null when their key is missing, so unboxing them
     * needs a null check.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    /**
     * A String here, while Media keeps season as an Integer, so comparing the two needs a
     * conversion.
     */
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

    public static final Creator<LatestEpisodes> CREATOR = JsonParcelable.creator(LatestEpisodes.class);
}
