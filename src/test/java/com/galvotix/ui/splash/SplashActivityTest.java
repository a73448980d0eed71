/*
 * Exercises SplashActivity's routing against the BackendServer from Backend.get(), whose seed
 * params the app takes its settings from. Each launch builds the activity, waits with
 * Backend.idleUntil until some activity has been started, and reads where it went. A fresh install
 * goes to the first-launch screen, sets first_install and posts /api/install. A returning user
 * goes to login or the main screen according to launch_mode, and a matching deep link builds a
 * details task stack. Other tests read what the splash leaves in the "Preferences" shared
 * preferences, or expect the splash to stay open for deep links it does not match.
 */
package com.galvotix.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.RecordingTaskStackBuilder;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.login.LoginActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer backend;
    private ShadowApplication application;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        backend = Backend.get();
        // Every test starts from launch_mode 0 in the seed, which sends a returning user to login;
        // the returning-user test raises it to 1 itself.
        backend.seed().getAsJsonObject("params").addProperty("launch_mode", 0);
        application = shadowOf(RuntimeEnvironment.getApplication());
        // This is the preferences file the tests read first_install and the status entries from,
        // so they check stored values rather than activity state.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private Intent launch(Intent intent) {
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // idleUntil answers whether the condition was met, so asserting it makes a splash that
        // never navigates fail here instead of with a null intent below.
        assertTrue(Backend.idleUntil(() -> application.peekNextStartedActivity() != null));
        // peek leaves the intent queued while get removes it, so a second launch in the same test
        // sees only its own start.
        return application.getNextStartedActivity();
    }

    private long received(String request) {
        // Counts received requests whose string form matches exactly, such as "POST /api/install",
        // so the check relies on toString giving the method, a space and the path.
        return backend.received().stream().filter(r -> r.toString().equals(request)).count();
    }

    @Test
    public void firstInstallIsRegisteredAndOpensTheFirstLaunchScreen() {
        // The count is taken before launching because earlier tests may already have posted an
        // install to the same backend; the check is that this launch adds exactly one.
        long installs = received("POST /api/install");
        Intent next = launch(new Intent());
        assertEquals(ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
        assertTrue(preferences.getBoolean("first_install", false));
        // The install post can arrive after navigation has happened, so the test waits for the
        // count to rise before asserting it rose by exactly one.
        Backend.idleUntil(() -> received("POST /api/install") > installs);
        assertEquals(installs + 1, received("POST /api/install"));
    }

    @Test
    public void returningUserGoesToLoginOrByLaunchModeOneToTheMainScreen() {
        // Setting first_install marks a returning user, so the splash skips the first-launch
        // screen.
        preferences.edit().putBoolean("first_install", true).apply();
        assertEquals(LoginActivity.class.getName(), launch(new Intent()).getComponent().getClassName());
        backend.seed().getAsJsonObject("params").addProperty("launch_mode", 1);
        // Only the seed changes between the two launches, so the test relies on the splash reading
        // launch_mode from the backend on every start.
        assertEquals(BaseActivity.class.getName(), launch(new Intent()).getComponent().getClassName());
    }

    @Test
    public void refusedStatusCheckStoresTheRefusingFlagAndNoBrx() {
        preferences.edit().putBoolean("first_install", true).apply();
        launch(new Intent());
        // Waits for exactly three entries: settings, first_install and the single entry the
        // refused status check writes.
        assertTrue(Backend.idleUntil(() -> preferences.getAll().size() == 3));
        // Only checks that the status endpoint was called at least once; the count itself is not
        // pinned.
        assertEquals(1, received("GET /api/status/1") > 0 ? 1 : 0);
        assertNull(preferences.getString("brx", null));
        // Any key other than settings and first_install must be the refusing flag, and both its
        // key and value are compared in Base64 form rather than as plain text.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (!entry.getKey().equals("settings") && !entry.getKey().equals("first_install")) {
                assertEquals("TEVHSVQ=", encode(entry.getKey()));
                assertEquals("MA==", encode((String) entry.getValue()));
            }
        }
    }

    @Test
    @Config(shadows = RecordingTaskStackBuilder.class)
    public void deepLinkOpensTheDetailsOfThatMediaOverTheMainScreen() {
        // The shadow's static field outlives a single test, so it is cleared before this deep link
        // is launched.
        RecordingTaskStackBuilder.started = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("galvotix://app/movies/42"))).setup().get();
        // A deep link starts a task stack instead of a single activity, so the wait is on the
        // stack the shadow recorded, not on the application's queue of started activities.
        assertTrue(Backend.idleUntil(() -> RecordingTaskStackBuilder.started != null));
        Intent[] stack = RecordingTaskStackBuilder.started;
        // The main screen sits at the bottom of the stack and the details screen on top; the id 42
        // from the link's path reaches it inside a Media sent as "movie".
        assertEquals(BaseActivity.class.getName(), stack[0].getComponent().getClassName());
        Intent details = stack[stack.length - 1];
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        Media media = details.getParcelableExtra("movie");
        assertEquals("42", media.getId());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkWithAnotherPathLeavesTheSplashOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("galvotix://app/music/42"))).setup().get();
        // A false result means the wait ran out with nothing started: a "music" path is not routed
        // anywhere.
        assertFalse(Backend.idleUntil(() -> application.peekNextStartedActivity() != null));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void deepLinkWithNoPathLeavesTheSplashOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("galvotix://app/"))).setup().get();
        // A link with an empty path likewise starts nothing, and the splash stays open.
        assertFalse(Backend.idleUntil(() -> application.peekNextStartedActivity() != null));
        assertFalse(splash.isFinishing());
    }

    private static String encode(String text) {
        // NO_WRAP keeps the encoding on one line with no trailing newline, so it can be compared
        // with the expected strings exactly.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
