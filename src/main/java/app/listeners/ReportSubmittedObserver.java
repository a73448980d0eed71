/*
 * Observer for the report submission result: a non-null Report dismisses the report dialog and
 * shows a confirmation toast, while a null emission leaves the dialog open and shows nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvotix.data.model.report.Report;
import com.galvotix.ui.animes.AnimeDetailsActivity;

public final class ReportSubmittedObserver implements Observer {
    public final AnimeDetailsActivity activity;
    /**
     * The report dialog that this observer closes after a successful submission.
     */
    public final Dialog dialog;

    public ReportSubmittedObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        int i = AnimeDetailsActivity.initMarker;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        if (report != null) {
            this.dialog.dismiss();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(animeDetailsActivity, "Your report has been submitted successfully", 0).show();
        }
    }
}
