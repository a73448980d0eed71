/*
 * Robolectric tests for the recent-episodes row. The row helper builds a BaseActivity and wires an
 * EpisodeRowAdapter from the App's settings, account and auth objects, with episodes parsed from
 * JSON. It shows the adapter in a horizontal RecyclerView and idles so the first card binds. Each
 * test taps that card, follows the dialogs to the player Intent and checks the stream URL it
 * carries.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.Backend;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import common.ImageLoader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EpisodeRowAdapterTest {

    /**
     * Set by row; read after the tap to catch the activity it started.
     */
    private BaseActivity activity;

    /** The recent-episodes row on the main screen, with these episodes. */
    private RecyclerView row(String episodesJson) {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        App app = (App) activity.getApplication();
        EpisodeRowAdapter episodes = new EpisodeRowAdapter(new ImageLoader());
        episodes.context = activity;
        episodes.userSettings = app.settingsManager;
        episodes.accountProvider = app.accountProvider;
        episodes.authConfig = app.authConfig;
        // Parsed into List<LatestEpisodes> through a TypeToken so Gson keeps the element type.
        episodes.episodeList = new Gson().fromJson(episodesJson, new TypeToken<List<LatestEpisodes>>() { }.getType());
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(episodes);
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    @Test
    public void aRecentEpisodesHostedLinkResolvesToItsQualitiesAndThePickedOnePlays() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        // One streamable, free episode whose only link is a hosted embed with supported_hosts 1.
        RecyclerView row = row("[{\"episode_id\":7,\"label\":\"S1 E2\",\"season\":\"1\",\"status\":1,\"enable_stream\":1,\"premium\":0,"
                + "\"type\":\"serie\",\"link\":\"https://vidsrc.example/embed/550\",\"links\":[{\"server\":\"Embed\",\"link\":\"https://vidsrc.example/embed/550\",\"supported_hosts\":1}]}]");

        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The hosted link is resolved asynchronously into a qualities dialog, so the dialog is
        // polled for.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        // Picks position 1, the 720p entry; the player then gets the backend's clip with q=720.
        qualities.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?q=720", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void aLockedRecentEpisodePlaysOnlyOnceTheUnityRewardedAdIsShown() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("default_rewarded_network_ads", "UnityAds");
        params.addProperty("unity_rewarded_placement_id", "home_placement");
        // The seed's latest episodes, with each {base}/ placeholder replaced by the backend base
        // URL.
        RecyclerView row = row(Backend.get().seed().getAsJsonArray("latest_episodes").toString().replace("{base}/", Backend.get().baseUrl()));
        ((App) activity.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));

        // The settings are saved after the row is built but before the tap, and the tap alone must
        // start nothing.
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Clicking the watch-ads view in the lock dialog leads, once the looper idles, to the
        // player with the e=101 clip.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?e=101", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }
}
