/*
 * Closes the given dialog on click; the mode only chooses between two branches that both call
 * dismiss().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog obj = dialog;
        // Mode 0 and every other value end the same way, so the mode does not change what the
        // click does.
        switch (mode) {
            case 0:
                //2. Dismiss Listener
                obj.dismiss();
                break;
            default:
                //4. Dismiss Listener
                int i = SerieDetailsActivity.sharedState;
                obj.dismiss();
                break;
        }

    }
}
