/*
 * Tests the channel details screen StreamingetailsActivity, which is opened with a Media holding
 * only an id as the "movie" extra and loads the rest from the backend. intent() builds that launch
 * intent and is shared with the other streaming tests. shown() saves the seed params merged with
 * per-test overrides as the app's Settings, opens the screen and waits for media. Tests cover the
 * loaded title and genre, back, share and My List, related channels, reports, and how play reaches
 * the player: directly, behind a rewarded ad, or through a player chooser. assertPlays checks that
 * the next started intent targets EasyPlexMainPlayer with the expected URL.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.appodeal.ads.Appodeal;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /** The screen as the app opens it, with the stream passed as "movie". */
    static Intent intent(String id) {
        Media media = new Media();
        media.setId(id);
        // Only the id is set, so title, genre and links all have to come from the backend, which
        // the loading test checks.
        return new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", media);
    }

    @Test
    public void loadsTheStreamFromTheBackendAndShowsIt() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent("30")).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        // The details come from /api/livetv/show/{id}/seedkey; channel 30 is "City News 24" in the
        // News genre.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/livetv/show/30/seedkey")));
        assertEquals("City News 24", activity.binding.textMovieTitle.getText().toString());
        assertEquals("News", activity.binding.textGenre.getText().toString());
    }

    @Test
    public void theBoundScreenClosesUnlicensedWhileBackShareAndMyListWork() {
        // An empty override object means the seed params are used unchanged.
        StreamingetailsActivity activity = shown("30", new JsonObject());
        // Its binder closes the screen: the licence check has not passed (the stand-in refuses it).
        assertTrue(activity.isFinishing());
        // The featured label is checked even though the screen is already finishing, since the
        // binder has filled the views by then.
        assertEquals(View.VISIBLE, activity.binding.featuredLabel.getVisibility());
        MovieDetailsActivityTest.assertGoesBack(activity, activity.binding.backButton);
        activity.binding.shareButton.performClick();
        // Share starts a chooser, so the real send intent is unwrapped from EXTRA_INTENT; its text
        // must end with the channel's deep link.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("galvotix://app/streaming/30"));
        // Signed out, My List is this device's.
        activity.binding.favoriteButton.performClick();
        // Adding and removing go through apiServices.streamFavorites and can finish later, hence a
        // wait on hasItem(30) after each click.
        assertTrue(Backend.idleUntil(() -> activity.apiServices.streamFavorites.hasItem(30)));
        activity.binding.favoriteButton.performClick();
        assertTrue(Backend.idleUntil(() -> !activity.apiServices.streamFavorites.hasItem(30)));
    }

    @Test
    public void listsTheRelatedChannelsAndOpensOne() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent("30")).setup().get();
        // Channel 30 has exactly one related channel, id 31, and the wait is for its cell to be
        // laid out before clicking it.
        assertTrue(Backend.idleUntil(() -> activity.binding.relatedRecyclerView.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, activity.relatedAdapter.getItemCount());
        assertEquals(View.GONE, activity.binding.noRelatedText.getVisibility());
        activity.binding.relatedRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("31", next.<Media>getParcelableExtra("movie").getId());
    }

    @Test
    public void aChannelWithoutRelatedOnesSaysSo() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent("32")).setup().get();
        // Only the adapter's existence is awaited, since channel 32 has no related channels and no
        // cell will ever appear.
        assertTrue(Backend.idleUntil(() -> activity.relatedAdapter != null));
        assertEquals(View.VISIBLE, activity.binding.noRelatedText.getVisibility());
    }

    private static StreamingetailsActivity shown(String id, JsonObject settings) {
        App app = (App) RuntimeEnvironment.getApplication();
        // deepCopy keeps the overrides out of the shared seed that later tests read.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        // An override replaces the seed entry with the same key; for example, player_chooser 1
        // goes on top of the seed params.
        settings.entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
        // Settings are saved before the activity is built, so the screen reads them when it
        // starts.
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent(id)).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        return activity;
    }

    private static void assertPlays(StreamingetailsActivity activity, String link) {
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player gets a MediaLinkBuilder as a Serializable under easyplex_media_key, and only
        // its mediaUrl is compared.
        assertEquals(link, ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void aReportSentFromTheChannelReachesTheStandIn() {
        StreamingetailsActivity activity = shown("30", new JsonObject());
        activity.binding.reportButton.performClick();
        // The latest dialog is the report dialog the click just opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(Backend.idleUntil(() -> Backend.get().received().stream()
                .anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/api/report/") && r.body.contains("No%20sound"))));
    }

    @Test
    public void playOpensThePlayerOnTheChannelsLink() {
        StreamingetailsActivity activity = shown("30", new JsonObject());
        activity.binding.playButton.performClick();
        assertPlays(activity, "http://localhost/live/30.m3u8");
    }

    @Test
    public void aSubscriberPlaysAPremiumChannelWithoutTheCountdown() {
        JsonObject settings = new JsonObject();
        settings.addProperty("enable_webview", 1);
        StreamingetailsActivity activity = shown("30", settings);
        ((App) RuntimeEnvironment.getApplication()).accountProvider.setAccount(new Gson().fromJson("{\"premium\":1}", UserAuthInfo.class));
        JsonObject premium = Backend.get().seed().getAsJsonArray("streaming").get(0).getAsJsonObject().deepCopy();
        premium.addProperty("premium", 1);
        // The play listener is replaced with one built on a premium copy of the first seeded
        // channel, so the premium case is reached without changing the backend's data.
        activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, new Gson().fromJson(premium, Media.class)));
        activity.binding.playButton.performClick();
        assertPlays(activity, "http://localhost/live/30.m3u8");
    }

    @Test
    public void withAdsToUnlockTheRewardedAdPlaysFirst() {
        JsonObject settings = new JsonObject();
        settings.addProperty("enable_webview", 0);
        settings.addProperty("watch_ads_to_unlock", 1);
        settings.addProperty("default_rewarded_network_ads", "Appodeal");
        StreamingetailsActivity activity = shown("31", settings);
        // Waits for Appodeal to report a rewarded video as loaded; the result is not asserted, so
        // a timeout does not fail the test here.
        Backend.idleUntil(() -> Appodeal.isLoaded(Appodeal.REWARDED_VIDEO));
        activity.binding.playButton.performClick();
        // With ads to unlock, play must not start the player at once but show the gate dialog
        // instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(gate.isShowing());
        // The player starts only after the ad, possibly later, so the test waits for a started
        // intent before checking channel 31's link.
        assertTrue(Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertPlays(activity, "http://localhost/live/31.m3u8");
    }

    @Test
    public void thePlayerChooserOffersVlcAndTheAppsPlayer() {
        JsonObject settings = new JsonObject();
        settings.addProperty("player_chooser", 1);
        StreamingetailsActivity activity = shown("30", settings);
        activity.binding.playButton.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(activity).getNextStartedActivity();
        // The VLC choice targets the org.videolan.vlc package, with the channel's link as the
        // intent data.
        assertEquals("org.videolan.vlc", vlc.getPackage());
        assertEquals("http://localhost/live/30.m3u8", vlc.getDataString());
        // The same chooser dialog is used again after the VLC choice, so its app-player button is
        // clicked next and must open EasyPlexMainPlayer on the same link.
        chooser.findViewById(R.id.easyplexPlayer).performClick();
        assertPlays(activity, "http://localhost/live/30.m3u8");
    }
}
