/*
 * Reacts to a LiveData report value by branching on kind. Kind 1 treats target as a
 * SerieDetailsActivity, closes the dialog and shows a short toast. The report value itself is
 * never read, and any other kind does nothing.
 */
package od;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvotix.R;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/** Observer of a sent report; kind 1 (SerieDetailsActivity): the report dialog closes and says the report was sent. */
public final class DialogResultObserver implements Observer<Object> {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public DialogResultObserver(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object report) {
        switch (kind) {
            case 1: {
                // If kind 1 is paired with a target of any other type, this cast throws
                // ClassCastException.
                SerieDetailsActivity activity = (SerieDetailsActivity) target;
                dialog.dismiss();
                Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
