/*
 * A Gson model of one slide of the home featured slider: its ids, title, poster and type. Its ids
 * are Integers, unlike Media's String id, and it parcels as its JSON.
 */
package com.galvotix.data.model.featureds;

import com.galvotix.data.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** An item of the home featured slider. */
public class Featured extends JsonParcelable {

    /**
     * Calls creator unqualified, which works because Featured inherits the static method from
     * JsonParcelable.
     */
    public static final Creator<Featured> CREATOR = creator(Featured.class);

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * The same posterPath that getPosterPath returns.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getType() {
        return type;
    }
}
