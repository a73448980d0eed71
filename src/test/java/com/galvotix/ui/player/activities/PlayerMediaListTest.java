/*
 * Checks the list of media shown inside the player. For a playing movie it lists related titles,
 * and for a playing anime it lists animes. Tapping a row fetches that title's details and opens
 * the watch-ads-to-unlock dialog. After the ad, a movie row offers the title's servers and an
 * anime row plays its first episode. The helper play saves settings that name an ad network and
 * launches the player, and tapFirstRow lays out the list, taps its first row and waits for the
 * unlock dialog.
 */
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

/**
 * The player's in-list media: the titles related to the movie playing, or the animes while an anime
 * plays; a tap plays one, through its gate and ad.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMediaListTest {

    /**
     * The player's starting media URL. The first test expects it unchanged until the ad is
     * watched, and the anime test expects it again with an episode query appended.
     */
    private final String link = Backend.get().baseUrl() + "media/clip.wav";

    /** The player playing media, not subscribed, with watch-to-unlock on and the network's interstitial under unitKey. */
    private static EasyPlexMainPlayer play(MediaLinkBuilder media, String network, String unitKey) {
        // A deep copy is taken so the added ad keys leave the shared seed params unchanged for
        // other tests.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", network);
        // A value of 1 turns watch-to-unlock on, so a tap leads to the unlock dialog instead of
        // straight to playback.
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty(unitKey, "player-unit");
        App app = (App) RuntimeEnvironment.getApplication();
        // The settings are saved before the activity is built, so the player starts under them.
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", media);
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    /** Taps the list's first row, which offers its title for an ad, and answers the unlock dialog. */
    private static Dialog tapFirstRow(RecyclerView list) {
        // Measuring and laying out with fixed bounds makes the RecyclerView create its child
        // views. Without this, getChildAt(0) has no row to click in this windowless run.
        list.measure(0, 0);
        list.layout(0, 0, 240, 1000);
        list.getChildAt(0).performClick();
        // The tap's effect is asynchronous, so the wait lasts until the latest dialog is the one
        // holding the watch-ads button.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theRelatedTitlesAreListedAndATappedOnePlaysAfterTheAdItUnlocks() {
        // Launches media id 2 as a movie. The assertions below expect its related list to hold
        // exactly one title.
        EasyPlexMainPlayer player = play(MediaLinkBuilder.create("2", null, "Alpha", "0", "Night Train", link, null, null, null,
                null, null, null, null, null, null, null, 1, 0, null, null, 0, 0, null, null, 7.5f, null, null, null),
                "Zenvovel", "zenvovel_interstitial_id");
        RecyclerView list = player.findViewById(R.id.media_list_layout);

        // Related titles arrive asynchronously, so the item count is awaited before the adapter is
        // read.
        assertTrue(Backend.idleUntil(() -> player.mediaListAdapter.getItemCount() == 1));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Harbour Lights", ((Media) player.mediaListAdapter.getCurrentList().get(0)).getTitle());
        Dialog unlock = tapFirstRow(list);
        // The tap requests the tapped title's details, id 1, before any ad. A prefix match is used
        // because the path carries further segments.
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.startsWith("/api/media/detail/1/")));
        // Until the ad is watched, the player keeps the original link.
        assertEquals(link, player.player.getCurrentMediaItem().localConfiguration.uri.toString());

        // Clicking the dialog's watch button runs the ad. An AlertDialog becoming the latest
        // dialog marks that the server list replaced it.
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Once the ad is over, the list closes and its servers are offered.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals(View.GONE, list.getVisibility());
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 of the server list is expected to be Beta; clicking it switches playback to
        // that server's 720 source.
        assertEquals("Beta", servers.getAdapter().getItem(2).toString());
        servers.performItemClick(null, 2, 2);

        // The player now plays the chosen server's URL, and its media data takes the tapped title.
        assertEquals("http://localhost/media/1/beta-720.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Harbour Lights", player.mediaData.title);
    }

    @Test
    public void theAnimesAreListedAndATappedOnesFirstEpisodePlaysAfterItsAd() {
        // Media type "anime" with id 21 makes the list show animes instead of related titles.
        EasyPlexMainPlayer player = play(MediaLinkBuilder.create("21", null, "Alpha", "anime", "Harbour", link, null, null, null,
                null, null, null, null, null, null, null, 0, 0, null, null, 0, 0, null, null, 7.5f, null, null, null),
                "UnityAds", "unity_interstitial_placement_id");
        RecyclerView list = player.findViewById(R.id.media_list_layout);

        // The adapter is read from the view itself and may be null until the anime list arrives,
        // hence the null check inside the wait.
        assertTrue(Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertEquals(View.VISIBLE, list.getVisibility());
        Dialog unlock = tapFirstRow(list);
        // For an anime row, the tap fetches the show endpoint of anime 20, the first listed.
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.startsWith("/api/animes/show/20/")));

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Once the ad is over, the list closes and the anime's first episode plays.
        assertTrue(Backend.idleUntil(() -> "S01E1 : First Flight".equals(player.mediaData.title)));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("anime", player.mediaData.mediaType);
        // The episode plays from the link with its episode id, 201, added as a query parameter.
        assertEquals(link + "?e=201", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
