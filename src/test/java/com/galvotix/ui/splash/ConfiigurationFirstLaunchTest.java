/*
 * Checks where the first-launch screen's get-started button leads for each saved launch mode. Each
 * run saves Settings with only launch_mode set, builds ConfiigurationFirstLaunch, clicks the
 * button and reads the activity it started. Mode 0 must lead to LoginActivity and mode 1 to
 * BaseActivity, and the screen must finish in both cases.
 */
package com.galvotix.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.login.LoginActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfiigurationFirstLaunchTest {

    /** Taps the screen's button under this launch mode and answers the screen it opens. */
    private String getStarted(int launchMode) {
        App app = (App) RuntimeEnvironment.getApplication();
        // Settings is parsed from a one-field JSON so every other setting keeps its default, and
        // it is saved before the activity is built so the screen sees this mode.
        app.settingsManager.saveSettings(new Gson().fromJson("{\"launch_mode\":" + launchMode + "}", Settings.class));
        ConfiigurationFirstLaunch activity = Robolectric.buildActivity(ConfiigurationFirstLaunch.class).setup().get();
        activity.findViewById(R.id.get_started_button).performClick();
        assertTrue(activity.isFinishing());
        // A click that starts nothing makes getNextStartedActivity return null, so this line then
        // fails with an exception instead of returning a name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void getStartedGoesToLoginOrByLaunchModeOneToTheMainScreen() {
        assertEquals(LoginActivity.class.getName(), getStarted(0));
        // Both modes run in one test on the same application; the second saveSettings overwrites
        // the first.
        assertEquals(BaseActivity.class.getName(), getStarted(1));
    }
}
