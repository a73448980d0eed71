package util;

import android.content.Context;
import android.provider.Settings;

/** This device's identity as the backend knows it. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
