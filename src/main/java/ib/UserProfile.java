/*
 * Gson fills these four fields from the JSON keys shown. Fields missing from the JSON stay 0 or
 * null, and the getters return them unchanged.
 */
package ib;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A profile of the signed-in account. */
public class UserProfile {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private String image;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
