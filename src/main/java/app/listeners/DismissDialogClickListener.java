/*
 * Closes a dialog when tapped; `action` picks a case, but each of the five numbered cases and the
 * default ends in dismiss, so the outcome does not depend on action.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        // Cases 1 to 3 read a static field first; otherwise the cases are alike, so an unlisted
        // action value still closes the dialog through default.
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: { // HomeFragment2
                PagedList.Config builder = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                break;
            }
            case 2: {
                PagedList.Config builder = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                break;
            }
            case 3: { // MovieDetails
                int value = MovieDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
