/*
 * Click listener that closes the dialog it was built with. Both mode 0 and any other mode end in a
 * single dismiss() call, so a click never leaves the dialog showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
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
