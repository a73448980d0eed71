/*
 * A Gson model of a cast member: id, name and profile image path. It travels both inside a Media's
 * cast list and, through its own CREATOR, as a Parcelable by itself, in both cases as its JSON.
 */
package com.galvotix.data.model.credits;

import com.galvotix.data.JsonParcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A cast member as the details screens list them. */
public class Cast extends JsonParcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public static final Creator<Cast> CREATOR = JsonParcelable.creator(Cast.class);
}
