package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * All modes run the same dismiss, so mode has no effect and any int is accepted.
 */
public final class DialogDismissListener2 implements View.OnClickListener {


    public final int mode;
    public final Dialog dialog;

    /**
     * mode is stored but does not change onClick's behavior.
     */
    public DialogDismissListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {

                dialog.dismiss(); // Звичайне закриття діалогу без позитивного виклику колбеку
                break;
            }
            case 1: {
                dialog.dismiss(); // Звичайне закриття діалогу без позитивного виклику колбеку
                break;
            }
            default: {
                dialog.dismiss(); // Звичайне закриття діалогу без позитивного виклику колбеку
                break;
            }
        }
    }
}
