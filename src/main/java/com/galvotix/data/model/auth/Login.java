package com.galvotix.data.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The token the backend gives on login or register; a null access token means signed out. */
public class Login {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /** The access token, under the name a history entry's movie request reads (set by AuthConfig). */
    public transient String userToken;

    public String getAccessToken() {
        return accessToken;
    }
}
