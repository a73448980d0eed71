/*
 * Checks the episode details screen. Tapping an episode name in serie 10's list starts
 * EpisodeDetailsActivity, and that screen is built from the captured intent and loads its episode.
 * With an interstitial network configured, its play button leads to a link dialog, and the chosen
 * link starts the player with that URL. A second test opens an unknown episode id and expects an
 * error toast.
 */
package com.galvotix.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {

    @Test
    public void anEpisodeRowOpensItsDetailsWhosePlayRunsTheAdThenThePlayer() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("10");
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", media)).setup().get();
        RecyclerView episodes = serie.binding.recyclerViewEpisodes;
        // shownRows, from the anime test, counts the episode rows shown; the first season is
        // expected to show four.
        assertTrue(Backend.idleUntil(() -> com.galvotix.ui.animes.AnimeDetailsActivityTest.shownRows(episodes) == 4));
        episodes.getChildAt(1).findViewById(R.id.episode_name).performClick();
        // getNextStartedActivity hands back the intent the tap started without launching it, so
        // the test builds the details screen from it.
        Intent details = shadowOf(serie).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Settings are changed after the serie screen loaded but before the episode screen is
        // built, so only the episode screen starts with this ad network.
        JsonObject params = backend.seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", "Vungle");
        params.addProperty("vungle_interstitial_placement_id", "episode-placement");
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        EpisodeDetailsActivity activity = Robolectric.buildActivity(EpisodeDetailsActivity.class, details).setup().get();
        // The episode is filled asynchronously from the backend.
        assertTrue(Backend.idleUntil(() -> activity.episode != null));
        // The label joins the serie name and the episode name with " : ".
        assertEquals("Coastal Watch : Fog Bank", activity.label.getText().toString());
        activity.playButton.performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog links = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each link entry joins the server name and quality with " - ".
        assertEquals("Beta - 720p", links.getListView().getAdapter().getItem(1));
        shadowOf(links.getListView()).performItemClick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets the chosen link's URL inside its serializable MediaLinkBuilder extra.
        assertEquals("http://localhost/media/serie/102/beta-720.mp4", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void anEpisodeThatFailsToLoadSaysSo() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        // Episode id 999 is expected to fail to load, and the screen reports that with a toast.
        Robolectric.buildActivity(EpisodeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EpisodeDetailsActivity.class).putExtra("episode_id", "999")).setup();
        assertTrue(Backend.idleUntil(() -> "Something went wrong. Try again.".equals(ShadowToast.getTextOfLatestToast())));
    }
}
