/*
 * Closes the report dialog and shows a confirmation toast when a report result reaches the
 * streaming details screen.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galvotix.data.model.report.Report;

public final class ReportObserver implements Observer {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(StreamingetailsActivity streamingetailsActivity, Dialog dialog) {
        this.activity = streamingetailsActivity;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        StreamingetailsActivity streamingetailsActivity = this.activity;
        // A null report leaves the dialog open and shows no message.
        if (report != null) {
            Dialog dialog = this.dialog;
            dialog.dismiss();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", 0).show();
        }
    }
}
