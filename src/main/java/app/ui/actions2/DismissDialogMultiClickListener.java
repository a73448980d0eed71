/*
 * Dismisses its dialog on click whatever type it was built with, because every case of the switch,
 * including the default, ends by calling dismiss on the stored dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DismissDialogMultiClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissDialogMultiClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Types 0 to 3 and any other value all dismiss; dismiss removes the dialog rather than
        // only hiding it, as the hide calls in the sibling listeners do.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                PagedList.Config chainNode = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
