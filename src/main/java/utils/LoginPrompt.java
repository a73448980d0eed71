package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.ui.streaming.OpenSettingsClickListener;
import com.galvotix.ui.streaming.StreamingDismissClickListener;
import com.galvotix.ui.streaming.StreamingetailsActivity;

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

    /**
     * Tells the user that playing waits for Wi-Fi (the "wifi_check" preference is on); on the
     * channel screen a dialog says it, with a button to the settings.
     */
    public static void showWifiWarning(Context context) {
        if (!(context instanceof StreamingetailsActivity)) {
            Toast.makeText(context, R.string.player_wifi_only, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wifi_warning);
        dialog.findViewById(R.id.bt_settings).setOnClickListener(new OpenSettingsClickListener(context, dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 0));
        dialog.show();
    }
}
