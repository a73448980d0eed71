/*
 * Dismisses the held dialog when the bound view is clicked. All four branches of the kind switch,
 * default included, make the same dismiss() call, so every kind value behaves alike.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogHideClickListener implements View.OnClickListener {
public final int kind;
public final Dialog dialog;

public DialogHideClickListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            dialog.dismiss();
            break;
        case 1:
            dialog.dismiss();
            break;
        case 2:
            dialog.dismiss();
            break;
        default:
            dialog.dismiss();
            break;
    }
}
}
