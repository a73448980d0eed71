/*
 * Robolectric tests for the profile picker screen, run with a login token saved for a fixed
 * account before the activity is built. setUp waits until the adapter reports at least two
 * profiles, and the row helper then finds a profile's view holder by the text in its name field.
 * The tests cover three paths: tapping a card stores the chosen profile in the "Preferences"
 * shared preferences and starts the main screen, the edit button starts a content picker whose
 * result is uploaded, and the add and delete buttons change the number of rows.
 */
package com.galvotix.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.base.BaseActivity;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    private BackendServer backend;
    private UserProfiles activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        backend = Backend.get();
        App app = (App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        activity = Robolectric.buildActivity(UserProfiles.class).setup().get();
        list = activity.findViewById(R.id.profiles_recycler);
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() >= 2));
    }

    /** Lays the list out and answers the row of the profile with this name. */
    private RecyclerView.ViewHolder row(String name) {
        // Measuring and laying out the list is what makes the RecyclerView create child views;
        // without it getChildCount stays zero and no row is found.
        list.measure(0, 0);
        // Only rows that fit in this 1000 by 2000 box are created, so a profile laid out below it
        // is not found.
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (((TextView) holder.itemView.findViewById(R.id.profile_name)).getText().toString().equals(name)) {
                return holder;
            }
        }
        // Callers dereference the result directly, so a missing name ends the test with a
        // NullPointerException.
        return null;
    }

    @Test
    public void tappedProfileBecomesTheActiveOneAndOpensTheMainScreen() {
        row("Kids").itemView.findViewById(R.id.profile_card).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        android.content.SharedPreferences preferences = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Each default differs from the expected value, so a missing key fails its check: 0 for
        // the id, null for the name and true for the main-account flag.
        assertEquals(2, preferences.getInt("profile_id", 0));
        assertEquals("Kids", preferences.getString("profile_name", null));
        assertFalse(preferences.getBoolean("main_account", true));
    }

    @Test
    public void pickedAvatarIsUploadedForItsProfile() {
        row("Ada").itemView.findViewById(R.id.edit_button).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        Uri image = Uri.parse("content://media/picked/1");
        // The shadow content resolver hands back these three bytes when the activity opens the
        // picked Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));

        // The edited profile is expected to upload to the avatar path for profile id 1, seen as a
        // POST the backend recorded.
        assertTrue(Backend.idleUntil(() -> backend.received().stream()
                .anyMatch(r -> r.method.equals("POST") && r.path.equals("/api/user/profiles/1/avatar"))));
    }

    @Test
    public void addedProfileShowsAndCanBeDeleted() {
        ((EditText) activity.findViewById(R.id.new_profile_name)).setText("Guest");
        activity.findViewById(R.id.add_profile_button).performClick();
        // Equality with 3 holds only if exactly two profiles were listed before, while setUp only
        // guarded for at least two; deleting the new row brings the count back to 2.
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() == 3));

        row("Guest").itemView.findViewById(R.id.delete_button).performClick();

        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(activity.getString(R.string.profile_deleted), ShadowToast.getTextOfLatestToast());
    }
}
