/*
 * Click handler that dismisses the dialog it was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public DismissDialogListener(Dialog dialog, int position) {
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every position, listed or not, falls through to the same dismiss, so position never
        // changes the behaviour.
        switch (this.position) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                dialog.dismiss();
                break;
        }
    }
}
