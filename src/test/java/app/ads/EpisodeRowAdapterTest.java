package app.ads;

import static org.junit.Assert.assertEquals;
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
import com.galvotix.Backend;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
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

    @Test
    public void aRecentEpisodesHostedLinkResolvesToItsQualitiesAndThePickedOnePlays() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        App app = (App) activity.getApplication();
        EpisodeRowAdapter episodes = new EpisodeRowAdapter(new ImageLoader());
        episodes.context = activity;
        episodes.userSettings = app.settingsManager;
        episodes.accountProvider = app.accountProvider;
        episodes.authConfig = app.authConfig;
        episodes.episodeList = new Gson().fromJson("[{\"episode_id\":7,\"label\":\"S1 E2\",\"season\":\"1\",\"status\":1,\"premium\":0,"
                + "\"type\":\"serie\",\"link\":\"https://vidsrc.example/embed/550\",\"links\":[{\"server\":\"Embed\",\"link\":\"https://vidsrc.example/embed/550\",\"supported_hosts\":1}]}]",
                new TypeToken<List<LatestEpisodes>>() { }.getType());
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(episodes);
        activity.setContentView(row);
        shadowOf(Looper.getMainLooper()).idle();

        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        qualities.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?q=720", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }
}
