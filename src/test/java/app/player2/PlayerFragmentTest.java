/*
 * Drives the history list adapter through its ad gates: settings saved before the activity is
 * built pick the ad path, and a tapped history card leads to movie details only once that ad step
 * is done. With rewarded ads chosen, a tap while the rewarded video is destroyed starts nothing,
 * and a tap after initialising it opens the details screen for the entry. With the web view ad on,
 * the ad dialog stays for ten seconds and an entry of type Streaming opens nothing afterwards.
 */
package app.player2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    /**
     * Copies the backend's seeded params so the seed itself is untouched, overrides one key as a
     * string plus the ad app key, and saves them as settings before the activity is built.
     */
    private static Activity withSettings(String key, Object value) {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty(key, String.valueOf(value));
        params.addProperty("appodeal_app_key", "seed-appodeal");
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The history list in the activity, with one entry of the type given, its card laid out. */
    private static RecyclerView historyList(Activity activity, String type) {
        PlayerFragment adapter = new PlayerFragment(activity);
        adapter.items = List.of(new Gson().fromJson("{\"id\":\"1\",\"title\":\"Harbour Lights\",\"type\":\"" + type + "\"}", History.class));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measure and layout make the RecyclerView create the card view that getChildAt(0) later
        // clicks; idling the main looper runs any work the adapter posted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void aHistoryEntryOpensItsMovieOnlyOnceTheRewardedAdHasPlayed() {
        Activity activity = withSettings("default_rewarded_network_ads", "Appodeal");
        RecyclerView list = historyList(activity, "0");
        // Destroying the rewarded video first leaves no ad ready, so the tap below must start
        // nothing.
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Appodeal.initialize(activity, "seed-appodeal", Appodeal.REWARDED_VIDEO);
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).performClick();
        // The details screen starts asynchronously, so the test idles until an activity appears.
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Harbour Lights", details.<Media>getParcelableExtra("movie").getTitle());
    }

    @Test
    public void theWebViewAdKeepsTheEntryForItsTenSecondsAndAnUnknownTypeOpensNothing() {
        Activity activity = withSettings("enable_webview", 1);
        RecyclerView list = historyList(activity, "Streaming");
        list.getChildAt(0).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // After nine seconds the ad is still showing; two more seconds, past ten, dismiss it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(ad.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ad.isShowing());
        // An entry of type Streaming starts no activity even after the ad closes.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
