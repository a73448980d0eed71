/*
 * Click listener that dismisses the dialog it was built with. The case 0 branch and the default
 * branch make the same call, so every mode value closes the dialog the same way.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0 -> {
                dialog.dismiss();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}
