/*
 * launchEpisode copies the seeded params, overrides the ad network, the watch-ads-to-unlock count
 * and both interstitial unit ids, and saves them as settings. It then starts EasyPlexMainPlayer on
 * one episode of series 10 and waits for the episodes list to hold four entries before laying it
 * out. Tests tap rows and read the result through playing(). Row 1 is a direct link, row 2 an
 * embed link resolved through a quality dialog, and row 3 a link whose resolution fails.
 */
package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.StreamListAdapter;
import app.databinding.StreamViewBinding;
import app.model.MediaLinkBuilder;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player's list of the season's episodes: a tap plays one, after its gate and the ad, resolving hosted links. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodesTest {

    private EasyPlexMainPlayer player;
    private RecyclerView list;
    /**
     * Read by launchEpisode at each launch, so a test changes it before launching. An empty value
     * makes the Admob interstitial fail to load.
     */
    private String adUnit = "player-unit";

    private void launchFirstEpisode(String adNetwork) {
        launchFirstEpisode(adNetwork, 0);
    }

    private void launchFirstEpisode(String adNetwork, int watchAdsToUnlock) {
        launchEpisode(adNetwork, watchAdsToUnlock, "101", "Low Tide");
    }

    private void launchEpisode(String adNetwork, int watchAdsToUnlock, String episodeId, String name) {
        // deepCopy keeps these overrides out of the seed, so other tests still see the original
        // params.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("ad_network", adNetwork);
        params.addProperty("watch_ads_to_unlock", watchAdsToUnlock);
        params.addProperty("admob_interstitial_unit_id", adUnit);
        params.addProperty("zenvovel_interstitial_id", "player-unit");
        App app = (App) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        // The episode id goes into the link's e= query as well as the episode fields, which lets
        // playing() tell which episode is on.
        MediaLinkBuilder episode = MediaLinkBuilder.create("10", null, "Server 1", "1", "Coastal Watch",
                Backend.get().baseUrl() + "media/clip.wav?e=" + episodeId, null, null, 0, "10", episodeId, "1", name, "1", 1,
                null, 0, 0, null, null, 0, 0, null, "Coastal Watch", 8.1f, null, null, null);
        Intent intent = new Intent(app, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", episode);
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        list = player.findViewById(R.id.episodes_list);
        // Waits for the season's four episodes, then measures and lays out the list so its rows
        // exist to be clicked; the 2000 px height fits all four.
        assertTrue(Backend.idleUntil(() -> player.episodesAdapter.getItemCount() == 4));
        list.measure(0, 0);
        list.layout(0, 0, 240, 2000);
    }

    private String playing() {
        return player.player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void theNextEpisodeInTheListPlaysInPlaceOfTheCurrentOne() {
        launchFirstEpisode("");

        list.getChildAt(1).performClick();

        assertEquals(Backend.get().baseUrl() + "media/clip.wav?e=102", playing());
        assertEquals("Fog Bank", player.mediaData.episodeName);
        // Position 1 matches the second row that was tapped.
        assertEquals(Integer.valueOf(1), player.mediaData.episodePosition);
        assertEquals("10", player.mediaData.serieId);
    }

    @Test
    public void theSubtitlesOfTheLinkPlayingAreOffered() {
        launchEpisode("", 0, "102", "Fog Bank");

        RecyclerView subtitles = player.findViewById(R.id.subtitle_list);
        subtitles.measure(0, 0);
        subtitles.layout(0, 0, 240, 1000);
        // Exactly one subtitle is offered for episode 102, titled by its zip URL.
        assertEquals(1, subtitles.getChildCount());
        assertEquals(Backend.get().baseUrl() + "subs/102.en.zip",
                ((TextView) subtitles.getChildAt(0).findViewById(R.id.subtitle_title)).getText().toString());
    }

    @Test
    public void anEpisodeShowsTheProgressSavedForItOnThisDevice() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-3");
        JsonObject saved = new JsonObject();
        saved.addProperty("tmdb", "102");
        saved.addProperty("device_id", "device-3");
        saved.addProperty("resume_position", 30000);
        saved.addProperty("movie_duration", 60000);
        Backend.get().seed().getAsJsonArray("resumes").add(saved);

        launchFirstEpisode("");

        // Row 1 is episode 102, whose seeded resume is 30000 of 60000 ms, so the bar shows 30000 /
        // 60000 = 50 percent and the label reads 0:00:30.
        StreamViewBinding second = ((StreamListAdapter.StreamViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertTrue(Backend.idleUntil(() -> second.progressBar.getVisibility() == View.VISIBLE));
        assertEquals(50, second.progressBar.getProgress());
        assertEquals("0:00:30", second.timeLabel.getText().toString());
        StreamViewBinding first = ((StreamListAdapter.StreamViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        // Episode 101 has no saved resume, so its bar stays hidden.
        assertEquals(View.GONE, first.progressBar.getVisibility());
    }

    @Test
    public void theAdNetworksInterstitialRunsBeforeTheEpisodePlays() {
        launchFirstEpisode("Admob");

        list.getChildAt(1).performClick();
        // The ad is loaded and shown first; the first episode goes on playing meanwhile.
        assertTrue(playing().endsWith("e=101"));

        assertTrue(Backend.idleUntil(() -> playing().endsWith("e=102")));
    }

    @Test
    public void zenvovelsInterstitialRunsBeforeTheEpisodePlays() {
        launchFirstEpisode("Zenvovel");

        list.getChildAt(1).performClick();
        // As with Admob, the current episode keeps playing until the interstitial has run.
        assertTrue(playing().endsWith("e=101"));

        assertTrue(Backend.idleUntil(() -> playing().endsWith("e=102")));
    }

    @Test
    public void anInterstitialThatFailsToLoadStillPlaysTheEpisodeButUnlocksNothing() {
        adUnit = "";
        launchFirstEpisode("Admob");
        list.getChildAt(1).performClick();
        assertTrue(Backend.idleUntil(() -> playing().endsWith("e=102")));

        // When one ad is required to unlock and the ad fails to load, the episode stays locked:
        // after the watch-ads tap and an idle, episode 101 is still playing.
        launchFirstEpisode("Admob", 1);
        list.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playing().endsWith("e=101"));
    }

    @Test
    public void withWatchToUnlockATapOffersTheAdAndTheEpisodePlaysAfterIt() {
        launchFirstEpisode("Admob", 1);

        list.getChildAt(1).performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        // The unlock dialog holds back playback until its watch-ads view is tapped.
        assertTrue(playing().endsWith("e=101"));

        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(Backend.idleUntil(() -> playing().endsWith("e=102")));
    }

    @Test
    public void anEmbedLinkResolvesToItsQualitiesAndThePickedOnePlays() {
        launchFirstEpisode("");

        list.getChildAt(2).performClick();

        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("1080p", qualities.getAdapter().getItem(0).toString());
        assertEquals("720p", qualities.getAdapter().getItem(1).toString());
        // Item 1 is 720p. Picking it plays the q=720 link straight away and takes the tapped
        // episode's name, and resolution must have called /api/vidsrc/550.
        qualities.performItemClick(null, 1, 1);
        assertEquals(Backend.get().baseUrl() + "media/clip.wav?q=720", playing());
        assertEquals("Rip Current", player.mediaData.episodeName);
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/vidsrc/550")));
    }

    @Test
    public void aLinkThatCannotBeResolvedShowsTheErrorAndKeepsPlaying() {
        launchFirstEpisode("");

        list.getChildAt(3).performClick();

        // A failed resolve shows an Error toast and leaves the current episode playing. The
        // recorded direct_link request with file_code=gone shows which resolver was asked.
        assertTrue(Backend.idleUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(playing().endsWith("e=101"));
        assertTrue(Backend.get().received().stream()
                .anyMatch(r -> r.path.equals("/api/direct_link?key=resolverseed&file_code=gone")));
    }
}
