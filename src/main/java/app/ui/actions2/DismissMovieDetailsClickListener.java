/*
 * Dismisses its dialog on click for every type value, since each case of the switch, including the
 * default, calls dismiss on the same stored dialog.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

public final class DismissMovieDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DismissMovieDetailsClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // Case 1 reads the shared state value from MovieDetailsActivity into a local before
        // dismissing, and no branch changes what happens to the dialog.
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int state = MovieDetailsActivity.STATE;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
