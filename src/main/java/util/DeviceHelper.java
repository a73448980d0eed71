package util;

import android.content.Context;
import android.provider.Settings;

/** This device's id as the backend knows it: the system's Android id. */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
