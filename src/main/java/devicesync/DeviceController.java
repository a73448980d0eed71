package devicesync;

import com.galvotix.ui.devices.UserDevicesManagement;

/** The devices screen's device pick: the screen it serves. */
public class DeviceController {

    public UserDevicesManagement activity;

    public DeviceController(UserDevicesManagement activity) {
        this.activity = activity;
    }
}
