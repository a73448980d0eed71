package app.util;

import common.AppConfig;

/** Helpers that the app's screens and clients share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static String getBaseUrl() {
        return AppConfig.BASE_URL;
    }
}
