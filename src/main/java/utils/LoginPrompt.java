package utils;

import android.content.Context;
import android.widget.Toast;

import com.galvotix.R;

/** Messages that gate what the user asked for. */
public final class LoginPrompt {

    private LoginPrompt() {
    }

    /** Tells the user a short message; an application context does. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user that what they asked for failed. */
    public static void showError(Context context) {
        Toast.makeText(context, R.string.error_try_again, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user that watching needs an account. */
    public static void showLogin(Context context) {
        Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user that the media has no stream to play. */
    public static void showNoStreamAvailable(Context context) {
        Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user that this media needs a subscription. */
    public static void showPremiumRequired(Context context) {
        Toast.makeText(context, R.string.access_message, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user that playing waits for Wi-Fi (the "wifi_check" preference is on). */
    public static void showWifiWarning(Context context) {
        Toast.makeText(context, R.string.player_wifi_only, Toast.LENGTH_SHORT).show();
    }
}
