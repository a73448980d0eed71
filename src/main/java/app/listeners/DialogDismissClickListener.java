/*
 * Closes the held dialog on click. Every kind value, unknown ones included, ends in dismiss().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
public final int kind;
public final Dialog dialog;

/**
 * kind is stored, but no branch leaves the dialog open.
 */
public DialogDismissClickListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    Dialog dialog = this.dialog;
    switch (kind) {
        case 0:
            dialog.dismiss();
            break;
        case 1:
            dialog.dismiss();
            break;
        case 2:
            int i = SerieDetailsActivity.launchCount;
            dialog.dismiss();
            break;
        default:
            dialog.dismiss();
            break;
    }
}
}
