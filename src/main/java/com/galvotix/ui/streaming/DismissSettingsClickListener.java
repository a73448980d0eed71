/*
 * Click handler that only closes its Dialog. The switch on kind covers 0, 1 and 2 with a default,
 * but each branch dismisses the same dialog, so callers can pass any int.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissSettingsClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored, and every path ends after one dismiss call.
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
