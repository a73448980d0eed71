package utils;

import android.content.Context;
import android.widget.Toast;

/** Messages that gate what the user asked for. */
public final class LoginPrompt {

    private LoginPrompt() {
    }

    /** Tells the user a short message; an application context does. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
