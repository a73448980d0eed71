/*
 * Signs in as the seed user, opens device management, removes the second listed device and checks
 * that the removal reaches the list, the backend request log and the account. The adapter's item
 * count is the signal used to wait for each asynchronous load.
 */
package com.galvotix.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDevicesManagementTest {

    @Test
    public void removedDeviceLeavesTheListAndTheAccount() {
        BackendServer backend = Backend.get();
        App app = (App) RuntimeEnvironment.getApplication();
        // Logging in through the API and saving the token makes the screen load its devices as
        // this user.
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        UserDevicesManagement activity = Robolectric.buildActivity(UserDevicesManagement.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_devices);
        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        // RecyclerView creates child views only during layout, so getChildAt(1) would be null
        // without this measure and layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Ada's phone", ((TextView) list.getChildAt(1).findViewById(R.id.device_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.remove_button).performClick();

        assertTrue(Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        // The second row is the device with id 2, and removing it is sent as DELETE with that id
        // in the path.
        assertTrue(backend.received().stream().anyMatch(r -> r.method.equals("DELETE") && r.path.equals("/api/user/devices/2")));
        // Re-reading the current user from the backend shows that the device has left the account
        // and not just the screen.
        assertEquals(1, app.apiServices.api.currentUser().blockingFirst().getDevices().size());
    }
}
