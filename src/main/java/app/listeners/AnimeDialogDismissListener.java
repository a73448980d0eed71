/*
 * Click listener that dismisses the dialog it was built with; every kind, 0 through 3 and any
 * other value, ends in dialog.dismiss(), so the kind passed never changes what the user sees.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;

public final class AnimeDialogDismissListener implements View.OnClickListener {
    /**
     * Only selects which branch runs; each branch closes the same dialog.
     */
    public final int kind;
    public final Dialog dialog;

    public AnimeDialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                {
                    int index = AnimeDetailsActivity.initMarker;
                    dialog.dismiss();
                    return;
                }
            case 1:
                dialog.dismiss();
                return;
            case 2:
                {
                    int index = MovieDetailsActivity.STATE;
                    dialog.dismiss();
                    return;
                }
            case 3:
                dialog.dismiss();
                return;
            default:
                {
                    int version = SettingsActivity.classInitMarker;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
