/*
 * Closes the Dialog it was built with whenever the bound view is clicked. The kind value is stored
 * but changes nothing, because kind 0, 1, 2 and every other value make the same dismiss call.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No branch reads the clicked view, and the dialog is closed whichever case matches.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
