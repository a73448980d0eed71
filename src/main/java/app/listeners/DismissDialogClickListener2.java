/*
 * Dismisses its dialog when clicked, whatever the mode; mode 2 first reads
 * EpisodeDetailsActivity.initMarker, which initializes that class if needed, and the other modes
 * go straight to dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, since each branch calls dismiss on it without a check.
     */
    public DismissDialogClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                final int i = EpisodeDetailsActivity.initMarker;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }
}
