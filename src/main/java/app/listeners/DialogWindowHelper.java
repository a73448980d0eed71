package app.listeners;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog window steps shared by the app's dialogs: set a dialog up with its layout, and make the
 * layout params that its window attributes are then copied into, sized and applied after show().
 */
public final class DialogWindowHelper {

    private DialogWindowHelper() {
    }

    /**
     * requestWindowFeature must run before setContentView, because Android throws once content
     * has been added. The returned window may be null.
     */
    public static Window setUp(Dialog dialog, int featureId, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(featureId);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /**
     * New default layout params for the dialog's window. The window and flags are not read: the
     * caller copies the window's attributes in next.
     */
    public static WindowManager.LayoutParams createLayoutParams(Window window, int flags) {
        return new WindowManager.LayoutParams();
    }

    /** Copies the dialog window's attributes, dim amount included, into params. */
    public static void setDimAmount(Dialog dialog, WindowManager.LayoutParams params) {
        WindowHelpers.copyWindowAttributes(dialog, params);
    }
}
