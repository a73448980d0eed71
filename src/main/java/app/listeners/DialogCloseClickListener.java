/*
 * Closes the given dialog on click; every mode value ends in dismiss, so the mode only selects a
 * branch and changes nothing the user sees. Mode 0 also reads AnimeDetailsActivity.initMarker
 * first, which initializes that class if it has not been initialized yet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Any int is accepted; values other than 0 and 1 take the default branch.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                final int i = AnimeDetailsActivity.initMarker;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
