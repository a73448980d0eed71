package com.galvotix.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The remote settings the backend sends on getParams, as the app reads them. */
public class Settings {

    @SerializedName("id")
    public int id;

    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("launch_mode")
    private int launchMode;

    public int getLaunchMode() {
        return launchMode;
    }

    @SerializedName("dpad_layout")
    private int dpadLayout;

    public int getDpadLayout() {
        return dpadLayout;
    }
}
