package app.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A device signed in to the account. */
public class DeviceInfo {

    @SerializedName("id")
    @Expose
    private int deviceId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("model")
    @Expose
    private String model;

    public int getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }
}
