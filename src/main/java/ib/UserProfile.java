package ib;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A profile of the signed-in account. */
public class UserProfile {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
