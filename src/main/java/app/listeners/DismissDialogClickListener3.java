/*
 * Click listener bound to one dialog, closing it on every tap. The mode stored at construction
 * picks a switch branch, but case 0 and the default both finish by calling dismiss() on that
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener3(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        switch (this.mode) {
            case 0:
                int i = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
