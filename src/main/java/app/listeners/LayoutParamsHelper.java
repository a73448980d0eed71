/*
 * Static shortcuts that forward to DialogWindowHelper and WindowHelpers. fromWindow and create
 * each return new default layout params, and copyAttributes fills given params from the dialog's
 * window.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/** Layout params for a set-up dialog's window, filled from the window's own attributes. */
public final class LayoutParamsHelper {

    private LayoutParamsHelper() {
    }

    public static WindowManager.LayoutParams fromWindow(Window window, int flags) {
        return DialogWindowHelper.createLayoutParams(window, flags);
    }

    public static WindowManager.LayoutParams create(Window window, int flags) {
        return DialogWindowHelper.createLayoutParams(window, flags);
    }

    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        // Call this after create or fromWindow, because the params those return start as defaults.
        WindowHelpers.copyWindowAttributes(dialog, params);
    }
}
