/*
 * Click listener that closes the dialog it was built with. The action code only selects a switch
 * branch, and both branches end by calling dismiss, so any action value closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                int i=AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
