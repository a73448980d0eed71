/*
 * Checks the server picker of a live channel in the player. A channel is launched, and the test
 * waits until the server panel fragment holds its media. The servers button then opens an
 * AlertDialog listing the servers. One test picks another server and expects the stream URL, media
 * type and app-wide user agent to follow it. The other sets an ad unit that cannot load and
 * expects the server list to appear anyway.
 */
package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.ads2.PlayerFragment;
import app.model.MediaLinkBuilder;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import common.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerServersTest {

    /**
     * Launches the player on live channel 30 and waits until the server panel has the channel's
     * media, because both tests read the server list right after.
     */
    private static EasyPlexMainPlayer launchChannelOnceItsServersArrive() {
        MediaLinkBuilder channel = MediaLinkBuilder.create("30", null, "Main", "streaming", "City News 24",
                Backend.get().baseUrl() + "media/live30.wav", null, null, null, null, null, null, null, null, null, null,
                0, 0, null, null, 0, 0, null, null, 0f, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", channel);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        // The server panel is a fragment inside the player, found by the id of its container.
        PlayerFragment servers = (PlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.server_panel);
        assertTrue(Backend.idleUntil(() -> servers.media != null));
        return player;
    }

    @Test
    public void anotherServerOfTheLiveChannelPlaysInPlaceOfTheCurrentOne() {
        // Saves settings through the movie-details test's helper before launch, so the player
        // starts under them.
        MovieDetailsActivityTest.saveSettings(Backend.get());
        EasyPlexMainPlayer player = launchChannelOnceItsServersArrive();

        player.findViewById(R.id.servers_button).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Backup", list.getAdapter().getItem(1).toString());
        // Position 1 is the Backup server checked just above.
        list.performItemClick(null, 1, 1);

        assertEquals(Backend.get().baseUrl() + "media/live30-backup.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("streaming", player.mediaData.mediaType);
        // Choosing a server also sets the shared AppConfig user agent from that server's entry.
        assertEquals("Backup/1.0", AppConfig.userAgent);
    }

    @Test
    public void anAdThatFailsToLoadStillListsTheServers() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", "Admob");
        // An empty interstitial unit id keeps the ad from loading.
        params.addProperty("admob_interstitial_unit_id", "");
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        EasyPlexMainPlayer player = launchChannelOnceItsServersArrive();

        player.findViewById(R.id.servers_button).performClick();
        // The dialog appears only after the ad attempt ends, so it is awaited instead of read at
        // once.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("Backup", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(1).toString());
    }
}
