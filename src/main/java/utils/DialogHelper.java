package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;

/** Dialogs that the details screens share. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Tells the user that this media needs a subscription. */
    public static void showAccessDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.access_title)
                .setMessage(R.string.access_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
