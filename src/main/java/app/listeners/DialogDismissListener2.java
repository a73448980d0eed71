/*
 * Dismisses the dialog it holds when the bound view is clicked; kinds 0, 1, 2 and every other
 * value all take that same path.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * A click after the dialog is already gone calls dismiss() again, which Dialog ignores when it
     * is not showing.
     */
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    PagedList.Config chain = HomeFragment2.pagedListConfig;
                    dialog.dismiss();
                    return;
                }
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
