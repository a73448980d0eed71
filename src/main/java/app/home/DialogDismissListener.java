package app.home;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog on click.
 */
public final class DialogDismissListener implements View.OnClickListener {
    private final int switchingField;
    private final Dialog dialog;

    /**
     * Any int is accepted; both branches of onClick behave the same.
     */
    public DialogDismissListener(Dialog dialog, int i) {
        this.switchingField = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both cases do the same thing — dismiss the dialog
        Dialog dialog = this.dialog;
        switch (this.switchingField) {
            case 0:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                return;
        }
    }
}
