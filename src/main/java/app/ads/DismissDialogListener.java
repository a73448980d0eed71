/*
 * Click handler for a close button that dismisses its dialog. The stored action is switched on,
 * but case 0 and the default branch both make the same dismiss call.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Close-button listener that dismisses the bound dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
