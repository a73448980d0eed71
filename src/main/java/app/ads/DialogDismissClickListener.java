/*
 * Dismisses a dialog on click, with the mode chosen at construction deciding which activity class
 * field is read first. Every mode ends in the same dismiss call.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog target;

    public DialogDismissClickListener(Dialog dialog, int dialog2) {
        this.mode = dialog2;
        this.target = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                this.target.dismiss();
                break;
            case 1:
                // reading the field makes sure the class is initialized
                int discard = SerieDetailsActivity.classInitMarker;
                this.target.dismiss();
                break;
            // Any mode other than 0 or 1 reads the settings activity's field.
            default:
                int discard2 = SettingsActivity.classInitMarker;
                this.target.dismiss();
                break;
        }
    }
}
