/*
 * Robolectric tests of CancelSubscriptionClickListener against the backend from Backend.get().
 * Each test seeds an active Stripe subscription and confirms the cancel for a user given as JSON.
 * It then counts cancel requests by path and reads the seed's status.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelSubscriptionClickListenerTest {

    private final BackendServer backend = Backend.get();
    private Activity activity;
    private Dialog dialog;

    @Before
    public void setUp() {
        JsonObject subscription = backend.seed().getAsJsonObject("subscription");
        subscription.addProperty("status", "active");
        subscription.addProperty("payment", "stripe");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new Dialog(activity);
        dialog.show();
    }

    @After
    public void tearDown() {
        // Resets the seed so later tests start with no subscription, since setUp changed it in
        // place.
        backend.seed().getAsJsonObject("subscription").addProperty("status", "none");
        backend.seed().getAsJsonObject("subscription").addProperty("payment", "");
    }

    private void confirm(String user) {
        // Uses the App's own ApiServices client rather than a fake one.
        SubscriptionHelper helper = new SubscriptionHelper(activity, ((App) activity.getApplication()).apiServices.api);
        new CancelSubscriptionClickListener(helper, new Gson().fromJson(user, UserAuthInfo.class), dialog).onClick(null);
    }

    private long cancels(String payment) {
        // Counts by path: payment "stripe" gives /api/subscription/stripe/cancel.
        return backend.received().stream().filter(r -> r.path.equals("/api/subscription/" + payment + "/cancel")).count();
    }

    @Test
    public void stripeSubscriptionIsCancelledAndTheAppRestartsAtSplash() {
        // Counted first, so requests left by other tests don't change the expected plus one.
        long before = cancels("stripe");
        confirm("{\"type\":\"stripe\",\"premium\":1}");
        assertFalse(dialog.isShowing());
        // The restart comes after the asynchronous cancel, so the test waits for a started
        // activity; peek leaves it in place for the read below.
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, cancels("stripe"));
        assertEquals("cancelled", backend.seed().getAsJsonObject("subscription").get("status").getAsString());
    }

    @Test
    public void aUserWithoutATypeIsCancelledThroughPaypal() {
        long before = cancels("paypal");
        // With no type in the JSON the cancel goes to the PayPal path, and the seeded Stripe
        // subscription stays active.
        confirm("{\"premium\":1}");
        assertTrue(Backend.idleUntil(() -> cancels("paypal") > before));
        assertEquals("active", backend.seed().getAsJsonObject("subscription").get("status").getAsString());
    }
}
