/*
 * Robolectric tests for the downloads list, fed either by a Downloader started directly or by the
 * download button on a series details screen, all against the shared test backend. The helpers
 * host a DownloadsFragment in a bare activity, open the details screen for series "10" and wait
 * for its four episode rows, and read a row's text after a layout pass. One test registers
 * placeholder player and store activities with the shadow package manager so the open dialog's
 * buttons can resolve their intents, and it rewrites a seeded episode link for its run only.
 */
package downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.downloadmanager.core.Downloader;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import preferences.PreferenceSettings;

@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest {
    /**
     * A fresh folder for each test, used by download() as the target directory.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private DownloadInfo download(String path, String fileName) throws Exception {
        DownloadInfo info = new DownloadInfo(Backend.get().baseUrl() + path, fileName);
        // Setting the directory before startDownload sends the file into this test's temporary
        // folder.
        info.dirPath = folder.getRoot().getPath();
        // Starts the transfer directly with a Downloader, without going through any screen.
        new Downloader(app, new PreferenceSettings(app), info).startDownload();
        return info;
    }

    private RecyclerView showList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadsFragment fragment = new DownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.downloads_list);
    }

    private RecyclerView showEpisodes() {
        Media serie = new Media();
        // The id "10" selects the series, and it reaches the activity in the "movie" extra.
        serie.setId("10");
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        // Waits until four episode rows are on screen, the number the seeded season is expected to
        // give.
        assertTrue(Backend.idleUntil(() -> com.galvotix.ui.animes.AnimeDetailsActivityTest.shownRows(episodes) == 4));
        return episodes;
    }

    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Reads by child position, so the position must fall among the rows created by the 1000 by
        // 2000 layout.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void installActivity(ShadowPackageManager packages, String packageName, String scheme) throws Exception {
        // The component is the package name plus ".Main"; addActivityIfNotPresent leaves an
        // existing entry as it is.
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (scheme.equals("content")) {
            filter.addDataType("video/*");
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void episodeDownloadedFromItsDetailsScreenIsListedFinishedAndOpensInVlcOrTheStore() throws Exception {
        BackendServer backend = Backend.get();
        String link = backend.baseUrl() + "media/low-tide.wav";
        // Walks the seed to the first video of the first episode of the first season of the first
        // series.
        com.google.gson.JsonObject video = backend.seed().getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("seasons").get(0)
                .getAsJsonObject().getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        String seeded = video.get("link").getAsString();
        // The link is changed while holding the backend's monitor, and the finally block restores
        // the seeded value the same way even when the test fails, so later tests see the original
        // link.
        synchronized (backend) {
            video.addProperty("link", link);
        }
        try {
            downloadAndOpen(backend);
        } finally {
            synchronized (backend) {
                video.addProperty("link", seeded);
            }
        }
    }

    private void downloadAndOpen(BackendServer backend) throws Exception {
        MovieDetailsActivityTest.saveSettings(backend);
        // Tapping the first episode's download button starts the transfer that the list later
        // shows.
        showEpisodes().getChildAt(0).findViewById(R.id.episode_download).performClick();

        RecyclerView list = showList();
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && "Finished".equals(row(list, 0, R.id.download_state))));
        assertEquals("Coastal Watch - Low Tide", row(list, 0, R.id.download_title));
        // The link was baseUrl plus "media/low-tide.wav" and the backend recorded
        // "/api/media/low-tide.wav", so the base URL's path is "/api/".
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/media/low-tide.wav")));

        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        installActivity(packages, "org.videolan.vlc", "content");
        installActivity(packages, "com.android.vending", "market");
        // With checking on, the shadow application makes startActivity throw when no activity
        // resolves, so an unhandled intent fails the test.
        shadowOf(app).checkActivities(true);

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("content", vlc.getData().getScheme());
        // The read-grant bit must be set for the player to open the content Uri.
        assertTrue((vlc.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider shares the file under its path from the root.
        File file = new File(vlc.getData().getPath().substring("/root".length()));
        assertEquals("low-tide.wav", file.getName());
        // 8044 is the byte size expected for the served file, so this checks the whole file was
        // written.
        assertEquals(8044, file.length());
        assertEquals("Coastal Watch - Low Tide", vlc.getStringExtra("title"));

        // MX Player is not installed: its store page opens instead.
        dialog.findViewById(R.id.mxPlayer).performClick();
        // This resolves only because the store filter registered above accepts the market scheme.
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachEpisodeOfTheSeasonDownloadsFromItsRow() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        // Child 1 is the second episode, whose download is expected under the title "Coastal Watch
        // - Fog Bank".
        showEpisodes().getChildAt(1).findViewById(R.id.episode_download).performClick();
        RecyclerView list = showList();
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && "Coastal Watch - Fog Bank".equals(row(list, 0, R.id.download_title))));
    }

    @Test
    public void failedDownloadShowsTheDownloadersError() throws Exception {
        // The backend has nothing at "no-such-file", so the downloader ends with the 404 error
        // that the row shows.
        download("no-such-file", "missing.wav");
        RecyclerView list = showList();
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && "Failed: HTTP 404".equals(row(list, 0, R.id.download_state))));
    }

    @Test
    public void episodeDownloadNeedsDownloadsOnAndALoginWhereTheSettingsAskForIt() {
        // deepCopy keeps the shared seed params unchanged while this test edits its own copy.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("enable_download", 0);
        ((App) app).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        // The same button is clicked twice below without reopening the screen, so the second click
        // sees the settings saved between the clicks.
        View download = showEpisodes().getChildAt(0).findViewById(R.id.episode_download);
        download.performClick();
        assertEquals("Downloads are turned off", ShadowToast.getTextOfLatestToast());

        // enable_download stays 0 here, so when login is also forced the login message is the one
        // shown.
        params.addProperty("force_login", 1);
        ((App) app).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        download.performClick();
        assertEquals("You must be logged in to download", ShadowToast.getTextOfLatestToast());
    }
}
