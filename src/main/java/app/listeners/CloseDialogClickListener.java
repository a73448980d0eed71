/*
 * Click listener that closes the dialog it was given. The mode is kept in a field, and case 0 and
 * every other value both call dismiss() on that dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
