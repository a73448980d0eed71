/*
 * Checks that saving a new profile name reaches both the backend and the locally stored account.
 * The test registers a user through the API, stores the token and account, opens the edit screen,
 * changes the name and saves. The token and account are stored before the activity is built, and
 * the email field is expected to show the stored account's address.
 */
package com.galvotix.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void savedNameReachesTheBackendAndTheStoredAccount() {
        // Called for its side effect of starting the backend before the app's API is used.
        Backend.get();
        App app = (App) RuntimeEnvironment.getApplication();
        // blockingFirst waits for the registration result, so the token is stored before
        // currentUser needs it.
        app.authConfig.saveToken(app.apiServices.api.register("Grace", "grace@example.com", "secret123").blockingFirst());
        app.accountProvider.setAccount(app.apiServices.api.currentUser().blockingFirst());
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("grace@example.com", ((EditText) activity.findViewById(R.id.email_input)).getText().toString());

        ((EditText) activity.findViewById(R.id.name_input)).setText("Grace Hopper");
        activity.findViewById(R.id.save_button).performClick();

        assertTrue(Backend.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The success toast appears asynchronously, so the test first waits for any toast and then
        // checks its text.
        assertEquals(activity.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("Grace Hopper", app.accountProvider.getAccount().getName());
        // A fresh currentUser call confirms the backend holds the new name, not only the local
        // account copy.
        assertEquals("Grace Hopper", app.apiServices.api.currentUser().blockingFirst().getName());
    }
}
