package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

/** The player's anime list: while an anime plays, the animes are listed; a tapped one's first episode plays after the ad it unlocks. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAnimeListTest {

    @Test
    public void theAnimesAreListedAndATappedOnesFirstEpisodePlaysAfterItsAd() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", "UnityAds");
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("unity_interstitial_placement_id", "player-unit");
        App app = (App) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        String link = Backend.get().baseUrl() + "media/clip.wav";
        MediaLinkBuilder episode = MediaLinkBuilder.create("21", null, "Alpha", "anime", "Harbour", link, null, null, null,
                null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 7.5f, null, null, null);
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", episode);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        RecyclerView list = player.findViewById(R.id.media_list_layout);

        assertTrue(Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 240, 1000);

        list.getChildAt(0).performClick();
        // Not subscribed, with watch-to-unlock on: the anime is offered for an ad.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.startsWith("/api/animes/show/20/")));

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Once the ad is over, the list closes and the anime's first episode plays.
        assertTrue(Backend.idleUntil(() -> "S01E1 : First Flight".equals(player.mediaData.title)));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("anime", player.mediaData.mediaType);
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?e=201", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
