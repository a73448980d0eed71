/*
 * Exercises Downloader against the shared test backend and a raw socket. It covers a successful
 * fetch, renaming on a name clash, an HTTP error, a queue limit set on the settings screen, a
 * network-type wait, and two refusals thrown synchronously from startDownload. Each download is
 * described by a DownloadInfo whose dirPath points into a per-test temporary folder, and the tests
 * watch the status, id and byte fields that Downloader updates as it runs. A fresh
 * PreferenceSettings is built for every Downloader, so settings changed through the UI or shared
 * preferences reach the next one.
 */
package com.galvotix.ui.downloadmanager.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.galvotix.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import preferences.PreferenceSettings;

@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    /**
     * TemporaryFolder gives each test an empty directory, so name clashes come only from files the
     * test itself writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every request asks for the name params.json; tests that need another name overwrite fileName
     * afterwards.
     */
    private DownloadInfo request(String url) {
        DownloadInfo request = new DownloadInfo(url, "params.json");
        request.dirPath = folder.getRoot().getPath();
        return request;
    }

    @Test
    public void downloadsTheBackendFileIntoTheFolder() throws Exception {
        String url = Backend.get().baseUrl() + "params";
        DownloadInfo request = request(url);
        // startDownload returns the target file before the transfer finishes, so the status has to
        // be awaited before the file is read.
        File file = new Downloader(app, new PreferenceSettings(app), request).startDownload();

        assertTrue(Backend.idleUntil(() -> request.status == DownloadInfo.STATUS_SUCCESS));
        assertEquals(new File(folder.getRoot(), "params.json"), file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("{"));
        // After success, downloadedBytes equals the size of the file on disk.
        assertEquals(file.length(), request.downloadedBytes);

        // A second download of the same name keeps the first file and takes a new name.
        DownloadInfo again = request(Backend.get().baseUrl() + "media/second.wav");
        File second = new Downloader(app, new PreferenceSettings(app), again).startDownload();
        assertTrue(Backend.idleUntil(() -> again.status == DownloadInfo.STATUS_SUCCESS));
        // params.json already exists, so the second download is written as "params (1).json" and
        // its DownloadInfo.fileName is updated to match.
        assertEquals(new File(folder.getRoot(), "params (1).json"), second);
        assertEquals("params (1).json", again.fileName);
        // The first file still starts with "{", so the clash did not overwrite it.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("{"));

        DownloadInfo missing = request(Backend.get().baseUrl() + "no-such-file");
        new Downloader(app, new PreferenceSettings(app), missing).startDownload();
        // A path the backend does not serve ends in STATUS_ERROR instead of an exception from
        // startDownload.
        assertTrue(Backend.idleUntil(() -> missing.status == DownloadInfo.STATUS_ERROR));
    }

    @Test
    public void keepsToTheMostActiveDownloadsSetOnTheLimitsScreen() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The limits screen is the preference fragment held in the download_settings container of
        // SettingsActivity.
        PreferenceFragmentCompat limits = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.download_settings);
        limits.findPreference(app.getString(R.string.pref_key_max_active_downloads)).performClick();
        // Idling the main looper lets the click's dialog appear before it is fetched as the latest
        // dialog.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(android.R.id.edit);
        field.setText("-1");
        // The field rejects a negative value: typing "-1" leaves it empty.
        assertEquals("", field.getText().toString());
        field.setText("1");
        // Confirming the dialog persists the value, which a new PreferenceSettings then reads back
        // as 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, new PreferenceSettings(app).getMaxActiveDownloads());

        // Port 0 binds any free port; the socket accepts the connection but sends nothing, so the
        // first download stays active and holds the only slot.
        try (ServerSocket stalled = new ServerSocket(0)) {
            DownloadInfo first = request("http://localhost:" + stalled.getLocalPort() + "/stalled");
            new Downloader(app, new PreferenceSettings(app), first).startDownload();
            // accept blocks until the first download connects, which proves it is running before
            // the second is started.
            Socket connection = stalled.accept();
            DownloadInfo second = request(Backend.get().baseUrl() + "media/second.wav");
            second.fileName = "second.wav";
            new Downloader(app, new PreferenceSettings(app), second).startDownload();
            // A non-zero id shows the second download has been recorded, and with a limit of 1 it
            // stays pending rather than running.
            assertTrue(Backend.idleUntil(() -> second.id != 0));
            assertEquals(DownloadInfo.STATUS_PENDING, second.status);

            // The first one ends, and the queued one runs.
            connection.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nok".getBytes(StandardCharsets.US_ASCII));
            connection.close();
            // second.wav is served as 8044 bytes; reaching that length shows the queued download
            // ran once the two-byte "ok" response let the first one finish.
            assertTrue(Backend.idleUntil(() -> new File(folder.getRoot(), "second.wav").length() == 8044));
            assertEquals(DownloadInfo.STATUS_SUCCESS, first.status);
        }
    }

    @Test
    public void wifiOnlyWaitsOnMobileDataAndChecksRefuse() throws Exception {
        // The unmetered-only preference is written straight into default shared preferences, which
        // PreferenceSettings reads.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_umnetered_connections_only), true).commit();
        DownloadInfo waiting = request(Backend.get().baseUrl() + "params?wifi");
        new Downloader(app, new PreferenceSettings(app), waiting).startDownload();
        // The status is checked without idling: the wait for a network is set synchronously, and
        // the backend never sees the request carrying the wifi query.
        assertEquals(DownloadInfo.STATUS_WAITING_FOR_NETWORK, waiting.status);
        assertFalse(Backend.get().received().stream().anyMatch(r -> r.toString().contains("wifi")));

        DownloadInfo big = request(Backend.get().baseUrl() + "params");
        big.fileName = "big.bin";
        // A total size of Long.MAX_VALUE cannot fit in any free space, so startDownload throws
        // FreeSpaceException before any file is created.
        big.totalSize = Long.MAX_VALUE;
        try {
            new Downloader(app, new PreferenceSettings(app), big).startDownload();
            fail();
        } catch (FreeSpaceException expected) {
            assertFalse(new File(folder.getRoot(), "big.bin").exists());
        }
        try {
            // A string that cannot be normalized into a URL makes startDownload throw
            // NormalizeUrlException.
            new Downloader(app, new PreferenceSettings(app), request("not a url")).startDownload();
            fail();
        } catch (NormalizeUrlException expected) {
        }
    }
}
