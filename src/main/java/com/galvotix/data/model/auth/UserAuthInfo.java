/*
 * A Gson model of the signed-in account, with its profiles and devices lists. As a JsonParcelable
 * it crosses screens as its JSON, which carries those nested lists along. Its fields are private
 * with getters only, so outside code can read them but only Gson sets them.
 */
package com.galvotix.data.model.auth;

import app.responses.DeviceInfo;

import com.galvotix.data.JsonParcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ib.UserProfile;

import java.util.List;

/** The signed-in user's account as the backend returns it. */
public class UserAuthInfo extends JsonParcelable {

    /**
     * Rebuilds a UserAuthInfo, with its lists, from the parcelled JSON.
     */
    public static final Creator<UserAuthInfo> CREATOR = JsonParcelable.creator(UserAuthInfo.class);

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("verified")
    @Expose
    private Integer verified;

    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles;

    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Null when the JSON lacks "premium"; getCount below gives the null-safe form.
     */
    public Integer getPremium() {
        return premium;
    }

    /** The premium flag as the ad and play gates count it: 1 for a subscriber, else 0. */
    public int getCount() {
        // Unboxes, with null mapped to 0: null gives 0 and 1 gives 1, while any other stored
        // number comes back unchanged.
        return premium != null ? premium : 0;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public Integer getVerified() {
        return verified;
    }

    public List<UserProfile> getProfiles() {
        return profiles;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }
}
