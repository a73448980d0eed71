/*
 * Checks ReportObserver's two cases on a showing Dialog over a channel details screen. A null
 * report leaves the dialog open and shows no toast. Any non-null Report, even an empty one,
 * dismisses the dialog and shows the confirmation toast.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.galvotix.data.model.report.Report;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportObserverTest {

    @Test
    public void sentReportClosesTheDialogAndConfirms() {
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, StreamingetailsActivityTest.intent("30")).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        ReportObserver observer = new ReportObserver(activity, dialog);

        // The null case runs first, so the no-toast check cannot see the toast that the success
        // case shows later.
        observer.onChanged(null);
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());

        // A default-constructed Report has nothing set, so success depends only on the value being
        // non-null.
        observer.onChanged(new Report());
        assertFalse(dialog.isShowing());
        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
    }
}
