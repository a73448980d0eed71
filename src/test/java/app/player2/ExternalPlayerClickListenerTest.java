/*
 * Checks that picking an external player sends the stream link to that player's package, or, when
 * no activity of that package resolves the link, to its market: store page. With
 * checkActivities(true) an intent that no registered activity resolves cannot start, so the store
 * and player activities are registered with intent filters on the shadow package manager. The
 * store is registered first, so the first click falls back to it; the player is registered next,
 * so a second click reaches it. The first test drives the listener with a response and a video
 * index; the second goes through the quality callback and the chooser dialog's player button.
 */
package app.player2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import app.data.HomeData;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.NaturalOrderString;

@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerClickListenerTest {

    @Test
    public void sendsTheLinkToMxPlayerOrItsStorePageWhenMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerFragment fragment = new PlayerFragment();
        fragment.context = activity;
        fragment.userSettings = ((App) RuntimeEnvironment.getApplication()).settingsManager;
        PlayerFragment.HistoryActionHandler.PlayerBridgeHolder holder =
                new PlayerFragment.HistoryActionHandler.PlayerBridgeHolder(new PlayerFragment.HistoryActionHandler(fragment, new android.view.View(activity)), null);
        // One episode with two videos; the index 1 given to the listener picks the second, b.mp4,
        // as the played intent's data later shows.
        HomeData response = new Gson().fromJson("{\"episodes\":[{\"title\":\"A Movie\",\"poster\":\"p.jpg\","
                + "\"videos\":[{\"link\":\"http://localhost/a.mp4\"},{\"link\":\"http://localhost/b.mp4\"}]}]}", HomeData.class);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // From here an unresolvable intent is refused, which makes the player's absence observable
        // and is why the store must be registered for the fallback to start.
        application.checkActivities(true);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        IntentFilter storeFilter = new IntentFilter(Intent.ACTION_VIEW);
        storeFilter.addDataScheme("market");
        storeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, storeFilter);

        new ExternalPlayerClickListener(holder, response, 1, new Dialog(activity)).onClick(null);
        // With only the store registered, the click lands on the market details page of the player
        // package.
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", shadowOf(activity).getNextStartedActivity().getDataString());

        ComponentName mxPlayer = new ComponentName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mxPlayer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("http");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // addDataType throws a checked exception; turning it into an AssertionError keeps the
            // test method free of a throws clause.
            filter.addDataType("video/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mxPlayer, filter);
        new ExternalPlayerClickListener(holder, response, 1, new Dialog(activity)).onClick(null);
        Intent play = shadowOf(activity).getNextStartedActivity();
        // Now the player resolves, so the intent names its package, carries the second video's
        // link as data and the episode title as the title extra.
        assertEquals("com.mxtech.videoplayer.ad", play.getPackage());
        assertEquals("http://localhost/b.mp4", play.getDataString());
        assertEquals("A Movie", play.getStringExtra("title"));
    }

    /** Answers an ACTION_VIEW of the scheme (and type) as the package's activity. */
    private static void install(String packageName, String scheme, String type) throws Exception {
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme(scheme);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null type leaves the filter matching on scheme alone, which is how the store's market:
        // links are registered.
        if (type != null) {
            filter.addDataType(type);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void aHistoryEntrysResolvedStreamGoesToVlcOrItsStorePageWhenMissing() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // player_chooser "1" is saved before the activity and fragment are built, so they read it;
        // the test then expects a chooser dialog with a player button.
        Settings settings = new Gson().fromJson("{\"player_chooser\":\"1\"}", Settings.class);
        app.settingsManager.saveSettings(settings);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayerFragment fragment = new PlayerFragment();
        fragment.context = activity;
        fragment.userSettings = app.settingsManager;
        History history = new History("1", "Harbour Lights", "p.jpg", "1", "0", 0);
        QualityListCallback resolved = new QualityListCallback(new PlayerFragment.HistoryActionHandler.StreamPlayerCallback(
                new PlayerFragment.HistoryActionHandler(fragment, new android.view.View(activity)), history),
                new Gson().fromJson("{\"episodes\":[{\"title\":\"Harbour Lights\"}]}", HomeData.class));
        // The link sent to the player comes from label, not value, as the played intent's data
        // shows.
        NaturalOrderString quality = new NaturalOrderString();
        quality.value = "720p";
        quality.label = "http://localhost/h-720.mp4";
        ArrayList<NaturalOrderString> qualities = new ArrayList<>(List.of(quality));
        shadowOf(app).checkActivities(true);
        install("com.android.vending", "market", null);

        // The callback shows a dialog for the loaded qualities; the latest dialog is taken and its
        // player button clicked.
        resolved.onQualitiesLoaded(qualities, false);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(activity).getNextStartedActivity().getDataString());

        install("org.videolan.vlc", "http", "video/*");
        resolved.onQualitiesLoaded(qualities, false);
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("org.videolan.vlc", play.getPackage());
        assertEquals("http://localhost/h-720.mp4", play.getDataString());
        // The title extra matches both the history entry and the response's episode, both Harbour
        // Lights here.
        assertEquals("Harbour Lights", play.getStringExtra("title"));
    }
}
