package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The player's in-list media: the titles related to the movie playing; a tap plays one, through its gate and ad. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMediaListTest {

    @Test
    public void theRelatedTitlesAreListedAndATappedOnePlaysAfterTheAdItUnlocks() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", "Zenvovel");
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("zenvovel_interstitial_id", "player-unit");
        App app = (App) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        String link = Backend.get().baseUrl() + "media/clip.wav";
        MediaLinkBuilder movie = MediaLinkBuilder.create("2", null, "Alpha", "0", "Night Train", link, null, null, null,
                null, null, null, null, null, null, null, 1, 0, null, null, 0, 0, null, null, 7.5f, null, null, null);
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", movie);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        RecyclerView list = player.findViewById(R.id.media_list_layout);

        assertTrue(Backend.idleUntil(() -> player.mediaListAdapter.getItemCount() == 1));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Harbour Lights", ((Media) player.mediaListAdapter.getCurrentList().get(0)).getTitle());
        list.measure(0, 0);
        list.layout(0, 0, 240, 1000);

        list.getChildAt(0).performClick();
        // Not subscribed, with watch-to-unlock on: the title is offered for an ad.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.startsWith("/api/media/detail/1/")));
        assertEquals(link, player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Once the ad is over, the list closes and its servers are offered.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals(View.GONE, list.getVisibility());
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Beta", servers.getAdapter().getItem(2).toString());
        servers.performItemClick(null, 2, 2);

        assertEquals("http://localhost/media/1/beta-720.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Harbour Lights", player.mediaData.title);
    }
}
