/*
 * Click listener that dismisses the dialog it was built with. The mode is stored and switched on,
 * but cases 0, 1 and 2 and the default all call dismiss, so every mode closes the dialog
 * identically.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class ModeDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public ModeDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0 -> {
                dialog.dismiss();
            }
            case 1 -> {
                dialog.dismiss();
            }
            case 2 -> {
                dialog.dismiss();
            }
            default -> {
                dialog.dismiss();
            }
        }
    }
}
