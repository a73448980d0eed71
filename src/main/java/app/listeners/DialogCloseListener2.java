/*
 * Click listener that dismisses its dialog; each kind value, including any unlisted one, dismisses
 * it, so the kind callers pass makes no visible difference.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogCloseListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * Takes the dialog first and the kind second, the same order as the other dismiss listeners in
     * this package.
     */
    public DialogCloseListener2(Dialog dialog, int kind) {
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
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
