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
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.Downloader;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;

import preferences.PreferenceSettings;

@RunWith(RobolectricTestRunner.class)
public class DownloadsFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private DownloadInfo download(String path, String fileName) throws Exception {
        DownloadInfo info = new DownloadInfo(Backend.get().baseUrl() + path, fileName);
        info.dirPath = folder.getRoot().getPath();
        new Downloader(app, new PreferenceSettings(app), info).startDownload();
        return info;
    }

    private RecyclerView showList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadsFragment fragment = new DownloadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.downloads_list);
    }

    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static void installActivity(ShadowPackageManager packages, String packageName, String scheme) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        if (scheme.equals("file")) {
            filter.addDataType("video/*");
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    @Test
    public void finishedDownloadIsListedAndOpensInVlcOrTheStore() throws Exception {
        DownloadInfo info = download("media/episode.wav", "episode.wav");
        RecyclerView list = showList();
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1
                && "Finished".equals(row(list, 0, R.id.download_state))));
        assertEquals("episode.wav", row(list, 0, R.id.download_title));
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(folder.getRoot(), "episode.wav").toPath()), "US-ASCII").startsWith("RIFF"));

        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        installActivity(packages, "org.videolan.vlc", "file");
        installActivity(packages, "com.android.vending", "market");
        shadowOf(app).checkActivities(true);

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals(Uri.fromFile(new File(folder.getRoot(), "episode.wav")), vlc.getData());
        assertEquals("episode.wav", vlc.getStringExtra("title"));

        // MX Player is not installed: its store page opens instead.
        dialog.findViewById(R.id.mxPlayer).performClick();
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedDownloadShowsTheDownloadersError() throws Exception {
        download("media", "missing.wav");
        RecyclerView list = showList();
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() > 0
                && "Failed: HTTP 404".equals(row(list, 0, R.id.download_state))));
    }
}
