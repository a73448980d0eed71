/*
 * Robolectric tests that walk the phone sign-in screen through its send, resend and verify steps.
 * setUp calls Backend.get(), saves a token from a blocking login for a fixed account into the
 * app's auth config, and only then builds and sets up the activity, so every test starts from a
 * screen opened with that token stored. PhoneAuthProvider.receivedCode looks up the code recorded
 * for a full number, which is the country code and the number joined: "+44" and "7700900123" give
 * "+447700900123".
 */
package com.galvotix.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    private App app;
    private PhoneAuthActivity activity;

    @Before
    public void setUp() {
        Backend.get();
        app = (App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
    }

    private void sendCodeTo(String countryCode, String number) {
        ((EditText) activity.findViewById(R.id.country_code_input)).setText(countryCode);
        ((EditText) activity.findViewById(R.id.number_input)).setText(number);
        activity.findViewById(R.id.send_code_button).performClick();
        // The result of idleUntil is ignored and any toast ends the wait, so the helper returns
        // after the first toast of the test whether the send step succeeded or failed.
        Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    private void verify(String code) {
        ((EditText) activity.findViewById(R.id.number_input)).setText(code);
        activity.findViewById(R.id.verify_button).performClick();
    }

    @Test
    public void codeSentBySmsSignsInAndStoresTheAccount() {
        sendCodeTo("+44", "7700900123");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verify_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.send_code_button).getVisibility());
        verify(PhoneAuthProvider.receivedCode("+447700900123"));
        // Success means the activity finishes with RESULT_OK and the account provider then holds
        // the expected account name.
        assertTrue(Backend.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Ada Viewer", app.accountProvider.getAccount().getName());
    }

    @Test
    public void resendSendsANewCodeToTheNumberTheFirstWasSentTo() {
        sendCodeTo("+44", "7700900125");
        String first = PhoneAuthProvider.receivedCode("+447700900125");
        activity.findViewById(R.id.resend_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verify_button).getVisibility());
        String second = PhoneAuthProvider.receivedCode("+447700900125");
        // assertNotSame compares references, so this only requires the second lookup to return a
        // different String object from the first.
        assertNotSame(first, second);
        verify(second);
        assertTrue(Backend.idleUntil(activity::isFinishing));
    }

    @Test
    public void wrongCodeIsRefusedAndTheScreenStays() {
        sendCodeTo("+44", "7700900124");
        String code = PhoneAuthProvider.receivedCode("+447700900124");
        // Picks a six-digit code that cannot match: "000000" unless that is the real code, in
        // which case "000001".
        verify(code.equals("000000") ? "000001" : "000000");
        assertEquals(activity.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void badNumberResetsTheScreenToTheSendStep() {
        sendCodeTo("", "12ab");
        // sendCodeTo returned after the first toast, so this requires at least one more toast than
        // the one it waited for.
        assertTrue(ShadowToast.shownToastCount() >= 2);
        assertEquals("", ((EditText) activity.findViewById(R.id.number_input)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.verify_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.send_code_button).getVisibility());
    }
}
