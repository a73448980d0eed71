/*
 * Click listener that dismisses the given dialog. The kind passed in selects a switch branch, but
 * both branches dismiss the dialog, so any int value gives the same result.
 */
package moviedetails;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Dialog that is dismissed on click.
     */

    public final Dialog dialog;
    /**
     * Set by the caller; 0 and every other value lead to the same dismiss call.
     */
    public final int kind;

    public DialogDismissClickListener(Dialog dialog, int n) {
        this.kind = n;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0 -> {
                int i = MovieDetailsActivity.classState;

                dialog.dismiss();
            }
            default -> dialog.dismiss();
        }
    }
}
