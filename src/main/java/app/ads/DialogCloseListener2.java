package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Modes 0, 1, 2 and any other value all just dismiss, so the stored mode has no effect on
 * behavior.
 */
public final class DialogCloseListener2 implements View.OnClickListener {


    public final int mode;
    public final Dialog dialog;

    /**
     * Any int is accepted for mode; there is no validation because every value is handled the
     * same.
     */
    public DialogCloseListener2(Dialog dialog, int mode) {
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
            case 2: {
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
