/*
 * Drives the home screen's navigation drawer against the local backend server with a newly
 * registered user. Setup loads the remote settings into the app, registers and stores a token,
 * builds BaseActivity and waits until the drawer header shows the user's email. Each test then
 * taps drawer or menu entries and checks what followed: the started intent, the shown dialog, the
 * requests the backend received, or the backend's seed data. Seed data is read and edited under
 * the backend's own lock.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.payment.PaymentDetails;
import com.galvotix.ui.profile.EditProfileActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.splash.SplashActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    private org.robolectric.android.controller.ActivityController<BaseActivity> controller;
    private BaseActivity activity;
    private HomeFragment2 home;

    private String email;

    /** A newly registered user on the home tab, once the drawer header shows the account. */
    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The app's settings are parsed from the backend's seed params, so the client uses the
        // same remote options the server serves.
        app.settingsManager.saveSettings(new Gson().fromJson(Backend.get().seed().getAsJsonObject("params"), Settings.class));
        // The nano-time suffix gives every run a new email, so registration does not clash with a
        // user left by an earlier test.
        email = "drawer" + System.nanoTime() + "@example.com";
        app.authConfig.saveToken(app.apiServices.api.register("Dee", email, "secret123").blockingFirst());
        controller = Robolectric.buildActivity(BaseActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tests depend on this wait, which ends only once the account has reached the fragment's
        // drawer header.
        assertTrue(Backend.idleUntil(() -> email.equals(home.drawerHeaderBinding.userEmail.getText().toString())));
    }

    /**
     * Clicks the entry and takes the next started activity off the Robolectric queue, so each call
     * sees only what that click started. It returns null when the click started nothing.
     */
    private Intent tap(View entry) {
        entry.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        assertEquals(SettingsActivity.class.getName(), tap(home.drawerHeaderBinding.settingsButton).getComponent().getClassName());
        Intent share = tap(home.drawerHeaderBinding.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share entry wraps an ACTION_SEND intent inside a chooser, under EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(Intent.ACTION_VIEW, tap(home.drawerHeaderBinding.rateButton).getAction());
        assertEquals(EditProfileActivity.class.getName(), tap(home.drawerHeaderBinding.editProfile).getComponent().getClassName());
        home.drawerHeaderBinding.aboutButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The account dialog lists the plans from the fragment's plansResponse, so that response
        // is awaited before the tap.
        assertTrue(Backend.idleUntil(() -> home.plansResponse != null));
        home.drawerHeaderBinding.accountButton.performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // Without a measure and layout pass the RecyclerView creates no child views and
        // getChildAt(0) would be null. The 1000 by 1000 bounds leave room for the first plan.
        plans.measure(0, 0);
        plans.layout(0, 0, 1000, 1000);
        assertEquals(PaymentDetails.class.getName(), tap(plans.getChildAt(0)).getComponent().getClassName());

        // The website menu entry must start a view intent whose data string is the configured site
        // address.
        home.binding.navView.getMenu().performIdentifierAction(R.id.nav_website, 0);
        assertEquals("https://galvotix.example/site", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSuggestionIsSentWithTheSessionTokenAndAnEmptyOneIsRefused() {
        home.binding.navView.getMenu().performIdentifierAction(R.id.nav_suggest, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.view_report).performClick();
        // An empty suggestion still reaches /api/suggest with an empty message field, and the
        // dialog stays open. The wait polls the backend's list of received requests.
        assertTrue(Backend.idleUntil(() -> Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/suggest") && r.body.endsWith("message="))));
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_post)).setText("Documentaries");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(Backend.idleUntil(() -> !dialog.isShowing()));
        // This is the exact form body: the stored access token, the registered name and the typed
        // text, in this order.
        String sent = "token=" + home.authConfig.getToken().getAccessToken() + "&name=Dee&message=Documentaries";
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/suggest") && r.body.equals(sent)));
    }

    @Test
    public void logoutForgetsTheAccountAndRestartsAtTheSplash() {
        // The slider's auto-scroll runs once the home's rows are in.
        assertTrue(Backend.idleUntil(() -> home.carouselHandler != null));
        // Storing a profile id gives logout an active profile to clear, which is checked below.
        home.accountProvider.editor.putInt("profile_id", 1).commit();
        home.binding.navView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(null, home.authConfig.getToken().getAccessToken());
        assertEquals(null, home.accountProvider.getActiveProfile());
        // Destroying the activity must remove the pending auto-scroll callback from the carousel
        // handler.
        controller.destroy();
        assertFalse(home.carouselHandler.hasCallbacks(home.autoScroll));
    }

    @Test
    public void cancellingAnEndedSubscriptionRedirectsToTheStart() {
        // The seed is shared with the backend's request handling, so the user is edited under its
        // lock. Marking the user premium with a subscription type makes the drawer show the
        // premium button once the content reloads.
        synchronized (Backend.get()) {
            for (com.google.gson.JsonElement user : Backend.get().seed().getAsJsonArray("users")) {
                if (email.equals(user.getAsJsonObject().get("email").getAsString())) {
                    user.getAsJsonObject().addProperty("premium", 1);
                    user.getAsJsonObject().addProperty("type", "paypal");
                }
            }
        }
        home.loadHomeContent();
        assertTrue(Backend.idleUntil(() -> home.drawerHeaderBinding.premiumButton.getVisibility() == View.VISIBLE));
        home.drawerHeaderBinding.premiumButton.performClick();
        // Tapping bt_getcode in that dialog must send the subscription cancel request, after which
        // the activity finishes and the splash screen starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        assertTrue(Backend.idleUntil(() -> activity.isFinishing()));
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/subscription/paypal/cancel")));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheStandIn() {
        home.drawerHeaderBinding.deleteAccountButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();

        BackendServer backend = Backend.get();
        assertTrue(Backend.idleUntil(() -> {
            synchronized (backend) { // the stand-in answers under its own lock
                return !backend.seed().getAsJsonArray("users").toString().contains(email);
            }
        }));
        assertFalse(dialog.isShowing());
        // The splash screen may start only after the dialog closes, so the queue is peeked until
        // an intent appears and only then taken.
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, home.authConfig.getToken().getAccessToken());
    }
}
