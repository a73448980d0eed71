package devicepicker;

/** A device picked from a list, and who is told of the pick. */
public final class DeviceSelection {

    private DeviceSelection() {
    }

    public interface SelectionListener {
        void onDeviceSelected(Device device);
    }

    public static class Device {
        public String deviceId;
        public String serial;

        public String getDeviceId() {
            return deviceId;
        }
    }
}
