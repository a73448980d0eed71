/*
 * Dismisses its dialog on click; both switch branches call dismiss, so the type value passed to
 * the constructor makes no difference to the outcome.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
