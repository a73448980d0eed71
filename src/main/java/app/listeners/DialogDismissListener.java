/*
 * Click listener that dismisses the dialog it holds. The action code selects one of five numbered
 * cases or the default, and every branch calls dismiss, so the visible result is the same for any
 * value.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Values 1 and 2 also read HomeFragment2.pagedListConfig into a local before dismissing; any
     * value outside 0 to 4 takes the default branch.
     */
    public final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                PagedList.Config listener = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            case 2:
                PagedList.Config listener2 = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
