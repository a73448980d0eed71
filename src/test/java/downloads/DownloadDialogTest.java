/*
 * Robolectric tests for adding a download through the downloads tab's dialog and for the error
 * report dialog of a failed download, run against the test backend. showList hosts a
 * DownloadsFragment in a bare FragmentActivity and keeps it in a field, which addThroughDialog
 * then uses to reach its child fragment manager. The link is placed on the clipboard before the
 * add button is tapped, and rows are found by their title and read for their state text.
 */
package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import xc.DownloadDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private DownloadsFragment fragment;

    private RecyclerView showList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DownloadsFragment();
        // commitNow adds the fragment synchronously, so its view exists when requireView is called
        // on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.downloads_list);
    }

    /** The row of the download named so (the downloads of other tests may be listed too), or null. */
    private static View row(RecyclerView list, String name) {
        list.measure(0, 0);
        // A tall layout box lets more rows be created, since downloads from other tests may be
        // listed ahead of the one looked for.
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.download_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String state(RecyclerView list, String name) {
        View row = row(list, name);
        // Null when no row has the title, which lets idleUntil keep polling until the row appears.
        return row == null ? null : ((TextView) row.findViewById(R.id.download_state)).getText().toString();
    }

    /** Copies the link, opens the tab's add dialog and adds it once its name is fetched. */
    private void addThroughDialog(String link, String name) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        fragment.requireView().findViewById(R.id.add_download).performClick();
        // Running the main looper lets the dialog fragment be added before it is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DownloadDialogFragment dialog = (DownloadDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("add_download_dialog");
        // The result is ignored; the assertEquals below is what fails, showing both names, when
        // the fetched name never matches.
        Backend.idleUntil(() -> dialog.binding != null && dialog.binding.fileName.getText().toString().equals(name));
        assertEquals(name, dialog.binding.fileName.getText().toString());
        // The positive button confirms the add with the fetched name.
        dialog.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void linkAddedThroughTheAddDownloadDialogIsListedFinished() {
        BackendServer backend = Backend.get();
        RecyclerView list = showList();
        addThroughDialog(backend.baseUrl() + "media/low-tide.wav", "low-tide.wav");
        // Polls until the row titled with the file name reads "Finished".
        assertTrue(Backend.idleUntil(() -> "Finished".equals(state(list, "low-tide.wav"))));
    }

    @Test
    public void failedDownloadsErrorIsReportedFromItsErrorDialog() throws Exception {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        RecyclerView list = showList();
        addThroughDialog(backend.baseUrl() + "no-such-file/missing.wav", "missing.wav");
        // A path the backend has no file for ends in the state "Failed: HTTP 404".
        assertTrue(Backend.idleUntil(() -> "Failed: HTTP 404".equals(state(list, "missing.wav"))));

        // Tapping the failed row opens the report dialog tagged "error_report_dialog" once the
        // main looper has run.
        row(list, "missing.wav").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment report = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("error_report_dialog");
        AlertDialog dialog = (AlertDialog) report.getDialog();
        // The detail text sits in an expandable section that the header click opens.
        dialog.findViewById(R.id.expansion_header).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.expandable_layout).getVisibility());
        assertEquals("HTTP 404", ((TextView) dialog.findViewById(R.id.error_detail)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report is matched by a path starting "/api/report/" and a URL-decoded body that
        // names both the file and the error.
        assertTrue(Backend.idleUntil(() -> backend.received().stream().anyMatch(r -> r.path.startsWith("/api/report/")
                && URLDecoder.decode(r.body, StandardCharsets.UTF_8).contains("missing.wav")
                && URLDecoder.decode(r.body, StandardCharsets.UTF_8).contains("HTTP 404"))));
    }
}
