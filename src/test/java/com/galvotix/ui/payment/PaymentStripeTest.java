/*
 * Checks card payment in PaymentStripe. setUp saves settings from the backend seed and takes the
 * first seeded plan, and payWithCard opens the activity with that plan, fills the three card
 * fields and presses pay. The number of requests to the Stripe subscription path is counted before
 * and after a payment to tell whether the backend was told of a subscription. Stripe.setPaid
 * chooses the checkout outcome, and tearDown clears it and resets the seeded subscription status,
 * so each test starts unpaid with status none.
 */
package com.galvotix.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.splash.SplashActivity;
import com.google.gson.Gson;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentStripeTest {

    private BackendServer backend;
    private Plan plan;

    @Before
    public void setUp() {
        backend = Backend.get();
        Gson gson = new Gson();
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(
                gson.fromJson(backend.seed().get("params"), Settings.class));
        plan = gson.fromJson(backend.seed().getAsJsonArray("plans").get(0), Plan.class);
    }

    @After
    public void tearDown() {
        Stripe.setPaid(false);
        backend.seed().getAsJsonObject("subscription").addProperty("status", "none");
    }

    /**
     * Counts every recorded request to the Stripe subscription path. Comparing the count before
     * and after a payment keeps requests from earlier tests out of the check.
     */
    private long subscriptions() {
        return backend.received().stream().filter(r -> r.path.equals("/api/subscription/stripe")).count();
    }

    private PaymentStripe payWithCard() {
        PaymentStripe activity = Robolectric.buildActivity(PaymentStripe.class,
                new Intent().putExtra(PaymentDetails.ARG_PLAN, plan)).setup().get();
        activity.binding.cardNumber.setText("4242424242424242");
        activity.binding.cardExpiry.setText("12/30");
        activity.binding.cardCvc.setText("123");
        activity.binding.pay.performClick();
        return activity;
    }

    @Test
    public void cardCheckoutEndsUnpaidAndTheBackendIsNotToldOfASubscription() {
        long before = subscriptions();
        PaymentStripe activity = payWithCard();
        // The wait's result is not asserted here, so a timeout shows up as a failure of the next
        // line.
        Backend.idleUntil(() -> activity.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.binding.errorLayout.getVisibility());
        // A hidden loader shows the failed attempt has finished rather than still being in
        // progress.
        assertEquals(View.GONE, activity.binding.loader.getVisibility());
        assertEquals(before, subscriptions());
        assertEquals("none", backend.seed().getAsJsonObject("subscription").get("status").getAsString());
    }

    @Test
    public void cardPaidInTheStandInSubscribesToThePlanAndStartsWatchingFromSplash() {
        Stripe.setPaid(true);
        long before = subscriptions();
        PaymentStripe activity = payWithCard();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        // Exactly one new subscription request is expected, so the count is before + 1.
        assertEquals(before + 1, subscriptions());
        // plan_id=1 matches the first seeded plan taken in setUp.
        assertTrue(backend.received().get(backend.received().size() - 1).body.contains("plan_id=1"));
        assertEquals("active", backend.seed().getAsJsonObject("subscription").get("status").getAsString());
        assertFalse(activity.binding.errorLayout.getVisibility() == View.VISIBLE);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The start-watching button in the success dialog must start SplashActivity and finish the
        // payment screen.
        dialog.findViewById(R.id.btn_start_watching).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
