/*
 * Drives LoginActivity's three actions, login, register and password reset, against the shared
 * backend. The tests check the request bodies the backend received and the state that follows: the
 * saved token, the stored account, a toast, and whether the main screen starts. fill builds a
 * fresh activity and types the three fields, and received matches a request by its full string
 * form. setUp caches the backend, the App and the App's Robolectric shadow, which records started
 * activities.
 */
package com.galvotix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.home.HomeFragment2;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.base.BaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer backend;
    private ShadowApplication application;
    private App app;

    @Before
    public void setUp() {
        backend = Backend.get();
        app = (App) RuntimeEnvironment.getApplication();
        // The application's shadow records activities started from the screen, which is how the
        // tests see the main screen being opened.
        application = shadowOf(app);
    }

    private LoginActivity fill(String name, String email, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_input)).setText(name);
        ((EditText) activity.findViewById(R.id.email_input)).setText(email);
        ((EditText) activity.findViewById(R.id.password_input)).setText(password);
        return activity;
    }

    /**
     * Matching is by exact equality, so method, path, field order and encoding in the body must
     * all match the expected string.
     */
    private boolean received(String request) {
        return backend.received().stream().anyMatch(r -> r.toString().equals(request));
    }

    @Test
    public void seedUserLogsInStoresTokenAndAccountAndOpensTheMainScreen() {
        LoginActivity activity = fill("", "ada@example.com", "secret123");
        activity.findViewById(R.id.login_button).performClick();
        // A started activity is the sign that login completed; peek leaves it in place so that
        // getNextStartedActivity can still return it.
        assertTrue(Backend.idleUntil(() -> application.peekNextStartedActivity() != null));
        // The form body encodes "@" as %40.
        assertTrue(received("POST /api/login username=ada%40example.com&password=secret123"));
        Intent next = application.getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(app.authConfig.getToken().getAccessToken() != null);
        assertEquals("Ada Viewer", app.accountProvider.getAccount().getName());
        // The seed account has two profiles.
        assertEquals(2, app.accountProvider.getAccount().getProfiles().size());
        // The account itself is in use until a profile is picked: the drawer shows its name.
        HomeFragment2 home = (HomeFragment2) Robolectric.buildActivity(BaseActivity.class, next).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The drawer header is filled by an asynchronous load, so the name is awaited rather than
        // read right away.
        assertTrue(Backend.idleUntil(() -> "Ada Viewer".equals(home.drawerHeaderBinding.userName.getText().toString())));
    }

    @Test
    public void wrongPasswordStoresNoTokenAndStaysOnTheLoginScreen() {
        LoginActivity activity = fill("", "ada@example.com", "wrong");
        activity.findViewById(R.id.login_button).performClick();
        // The failure shows only as a toast, so the test waits for any toast text and then checks
        // which one it is.
        assertTrue(Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        // No access token is saved, so the user stays signed out.
        assertNull(app.authConfig.getToken().getAccessToken());
        assertNull(application.peekNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registeringStoresTheNewUserOnTheBackendAndSignsIn() {
        LoginActivity activity = fill("Bo", "bo@example.com", "pass4bo");
        activity.findViewById(R.id.register_button).performClick();
        assertTrue(Backend.idleUntil(() -> application.peekNextStartedActivity() != null));
        // Registration sends name, email and password in that order.
        assertTrue(received("POST /api/register name=Bo&email=bo%40example.com&password=pass4bo"));
        assertEquals("Bo", app.accountProvider.getAccount().getName());
        assertTrue(app.authConfig.getToken().getAccessToken() != null);
    }

    @Test
    public void registeringWithoutAnEmailIsRefused() {
        // An empty email is refused with the same login_failed toast, and nothing is saved or
        // started.
        LoginActivity activity = fill("Cy", "", "pass4cy");
        activity.findViewById(R.id.register_button).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(app.authConfig.getToken().getAccessToken());
        assertNull(application.peekNextStartedActivity());
    }

    @Test
    public void forgottenPasswordAsksTheBackendForAResetLink() {
        // The password field may stay empty for a reset, because only the email is sent.
        LoginActivity activity = fill("", "ada@example.com", "");
        activity.findViewById(R.id.forgot_password_button).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(received("POST /api/password/email email=ada%40example.com"));
        assertEquals(activity.getString(R.string.password_reset_sent), ShadowToast.getTextOfLatestToast());
    }
}
