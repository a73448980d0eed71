/*
 * Gson fills this from the backend's id, name, model and serial_number fields. The setters let the
 * same fields be set in code.
 */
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

    @SerializedName("serial_number")
    @Expose
    private String serialNumber;

    /**
     * The id arrives here as text and is parsed to an int, so "12" stores 12 and a non-numeric
     * string throws NumberFormatException.
     */
    public void setId(String id) {
        deviceId = Integer.parseInt(id);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
