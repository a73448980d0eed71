package app.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells what kind of network the device is on. */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    /** True when the active network is a mobile (cellular) one. */
    public static boolean isMobileConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** The wifi-only check of the featured slide: true on a mobile connection, as above. */
    public static boolean isConnected(Context context) {
        return isMobileConnection(context);
    }

    /** This device's serial number for the account's device list: its Android id. */
    public static String getDeviceSerial(Context context) {
        return app.util.ViewUtils.getDeviceId(context);
    }
}
