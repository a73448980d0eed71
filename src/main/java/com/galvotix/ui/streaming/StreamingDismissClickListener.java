/*
 * Click listener that closes the dialog it was built with; the stored mode is switched on, but
 * every branch does the same thing.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

// Every mode only dismisses the dialog.
public final class StreamingDismissClickListener implements View.OnClickListener {
    /**
     * Kept only for the switch in onClick; no branch reads it any other way.
     */
    public final int mode;
    public final Dialog dialog;

    public StreamingDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any int is accepted, and values other than 0 and 1 take the default branch.
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
