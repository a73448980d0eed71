/*
 * Click handler that dismisses the stored Dialog. Kind 0 and every other value run the same call,
 * so behaviour never depends on kind.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissSettingsDialogListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissSettingsDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view argument is unused by both branches.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
