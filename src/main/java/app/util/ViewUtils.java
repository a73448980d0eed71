package app.util;

import android.content.Context;
import android.widget.Toast;

import common.AppConfig;

/** Helpers that the app's screens and clients share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
