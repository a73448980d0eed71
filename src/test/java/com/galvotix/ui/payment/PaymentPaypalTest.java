/*
 * Drives the PayPal checkout end to end under Robolectric. Settings are saved from the backend
 * seed, the plan details screen opens with the second seeded plan, and its PayPal button starts
 * PaymentPaypal. The pay button is then pressed twice, first with PayPalCheckout reporting unpaid
 * and then paid. The backend seed and its recorded requests are checked after each press, and
 * tearDown puts the PayPal flag and the seeded subscription status back so the next test starts
 * unpaid with status none.
 */
package com.galvotix.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;
import com.paypal.checkout.PayPalCheckout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PaymentPaypalTest {

    private final BackendServer backend = Backend.get();

    @After
    public void tearDown() {
        PayPalCheckout.setPaid(false);
        backend.seed().getAsJsonObject("subscription").addProperty("status", "none");
    }

    @Test
    public void paypalFromThePlanDetailsEndsUnpaidUntilTheStandInApprovesTheOrder() {
        Gson gson = new Gson();
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(
                gson.fromJson(backend.seed().get("params"), Settings.class));
        // Index 1 is the second seeded plan, and the later plan_id=2 check relies on it.
        Plan plan = gson.fromJson(backend.seed().getAsJsonArray("plans").get(1), Plan.class);
        PaymentDetails details = Robolectric.buildActivity(PaymentDetails.class,
                new Intent().putExtra(PaymentDetails.ARG_PLAN, plan)).setup().get();
        details.binding.payPaypal.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(PaymentPaypal.class.getName(), next.getComponent().getClassName());

        PaymentPaypal activity = Robolectric.buildActivity(PaymentPaypal.class, next).setup().get();
        // While checkout reports unpaid, the error layout shows, no dialog opens and the seeded
        // subscription status stays none.
        activity.binding.pay.performClick();
        assertEquals(View.VISIBLE, activity.binding.errorLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("none", backend.seed().getAsJsonObject("subscription").get("status").getAsString());

        PayPalCheckout.setPaid(true);
        activity.binding.pay.performClick();
        // The success dialog is waited for rather than checked at once because it follows the
        // backend round trip. idleUntil returns whether the condition came true.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(View.GONE, activity.binding.errorLayout.getVisibility());
        // The last recorded request must be the subscription call, so its path and form body show
        // which endpoint and plan were sent.
        BackendServer.Received last = backend.received().get(backend.received().size() - 1);
        assertEquals("/api/subscription/paypal", last.path);
        assertTrue(last.body.contains("plan_id=2"));
        assertEquals("paypal", backend.seed().getAsJsonObject("subscription").get("payment").getAsString());
    }
}
