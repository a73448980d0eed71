/*
 * Follows one path across two screens. The Wi-Fi check is on and the active network is reported as
 * mobile data, so pressing play on a channel's details screen shows a warning. The warning's
 * settings button opens SettingsActivity, where a subtitle size is picked from a list dialog. The
 * test checks the stored subs_size preference and the label text after the pick.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.galvotix.R;

@RunWith(RobolectricTestRunner.class)
public class ChannelSubtitleSizeTest {

    @Test
    public void onMobileDataTheChannelsWifiWarningLeadsToTheSubtitleSizeSetting() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Uses the movie details tests' helper with the backend so the app has its settings before
        // the channel screen starts.
        MovieDetailsActivityTest.saveSettings(Backend.get());
        // wifi_check set to true, together with the mobile network below, is what makes play show
        // the warning instead of opening the player.
        app.preferences.edit().putBoolean("wifi_check", true).apply();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        StreamingetailsActivity channel = Robolectric.buildActivity(StreamingetailsActivity.class, StreamingetailsActivityTest.intent("30")).setup().get();
        // Play is pressed only after the stream has loaded into media.
        assertTrue(Backend.idleUntil(() -> channel.media != null));

        channel.binding.playButton.performClick();
        Dialog warning = ShadowDialog.getLatestDialog();
        // The warning's bt_settings button is the one expected to start SettingsActivity.
        warning.findViewById(R.id.bt_settings).performClick();
        Intent next = shadowOf(channel).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

        // The settings screen is built from the very intent the warning started, so whatever
        // extras it carried reach it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        settings.binding.currentSubtitleSize.performClick();
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 in the size list is stored as "20f", and the label then shows that raw string
        // after its "Subtitle size: " prefix.
        shadowOf(sizes).performItemClick(2);
        assertEquals("20f", app.preferences.getString("subs_size", null));
        assertEquals("Subtitle size: 20f", settings.binding.currentSubtitleSize.getText().toString());
    }
}
