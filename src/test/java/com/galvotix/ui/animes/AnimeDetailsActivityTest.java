/*
 * Drives AnimeDetailsActivity end to end against the shared BackendServer from Backend.get(). Each
 * test saves settings built from the seed params and launches the screen with a Media carrying
 * only an id, then waits with Backend.idleUntil for the details to load. From there it clicks
 * through episodes, server and quality dialogs, ad gates, comments, ratings and favourites.
 * Results are read from views, toasts, the intent started for EasyPlexMainPlayer and the requests
 * the backend recorded. Tests that edit the shared seed JSON undo it in finally blocks, and
 * forgetTheWatchHistory empties two tables after every test.
 */
package com.galvotix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings.Secure;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AnimeDetailsActivityTest {

    /**
     * Uses the seed's own params object, so the saved settings match what the backend currently
     * serves.
     */
    static AnimeDetailsActivity launchLoaded(String id) {
        return launchLoaded(id, Backend.get().seed().getAsJsonObject("params"));
    }

    /**
     * Settings are saved before the activity is built so it starts with them. The Media carries
     * only an id, so the remaining details come from the backend. The method returns once
     * activity.media is non-null, and the assertion fails if idleUntil's ten seconds run out
     * first.
     */
    static AnimeDetailsActivity launchLoaded(String id, JsonObject params) {
        ((com.galvotix.App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", media);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        return activity;
    }

    /** The rows the list shows once laid out in full (its parent scroll view gives it all the height it asks). */
    public static int shownRows(RecyclerView list) {
        // A 0 measure spec is UNSPECIFIED in both dimensions, so the list sizes itself to all its
        // rows. The fixed 1000 by 2000 layout then creates a child per row, making getChildCount
        // the row count rather than what fits a small screen.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    @Test
    public void aSeasonListsItsEpisodesFromTheBackendAndAnEpisodePlaysThroughTheChosenServer() {
        BackendServer backend = Backend.get();
        AnimeDetailsActivity activity = launchLoaded("20");
        assertEquals("Seasons: 2", activity.binding.textSeasonsCount.getText().toString());
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        // Selecting the second season loads that season's episodes. The wait for exactly one row
        // shows the list now holds the new season's data.
        activity.binding.seasonSpinner.setSelection(1);
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 1));
        // The path carries that season's id, 3, which differs from its spinner position, 1.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/animes/season/3/seedkey")));
        assertEquals("1. Night Sky", ((TextView) episodes.getChildAt(0).findViewById(R.id.episode_name)).getText().toString());
        // Back on the first season there are two rows. The second row's play button opens a server
        // list whose entries read as name, dash, quality.
        activity.binding.seasonSpinner.setSelection(0);
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Beta - 720p", servers.getListView().getAdapter().getItem(1));
        // Picking entry 1 starts EasyPlexMainPlayer with a MediaLinkBuilder whose URL and episode
        // id both belong to episode 202 on that server.
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaLinkBuilder link = (MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/anime/202/beta-720.mp4", link.mediaUrl);
        assertEquals("202", link.episodeId);
    }

    @Test
    public void anEpisodePlaysWithItsSeasonListedInThePlayer() {
        AnimeDetailsActivity activity = launchLoaded("20");
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The started intent builds the real player activity. The player fetches the anime's show
        // endpoint itself to fill its episodes adapter with the season's two episodes.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(Backend.idleUntil(() -> player.episodesAdapter.getItemCount() == 2));
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/animes/show/20/seedkey")));
    }

    @Test
    public void anEpisodeRowShowsTheProgressSavedOnThisDevice() {
        // Fixing ANDROID_ID ties the resume entry below to this device; the entry uses episode id
        // 202 as its tmdb value.
        Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Secure.ANDROID_ID, "seed-device");
        JsonObject resume = new JsonObject();
        resume.addProperty("tmdb", "202");
        resume.addProperty("device_id", "seed-device");
        resume.addProperty("resume_position", 300);
        resume.addProperty("movie_duration", 1200);
        // The entry goes into the shared seed and is removed in finally, so later tests never see
        // it, even when an assertion fails.
        Backend.get().seed().getAsJsonArray("resumes").add(resume);
        try {
            RecyclerView episodes = launchLoaded("20").binding.recyclerViewEpisodes;
            // 300 of 1200 seconds is 25 percent. Only the second row (episode 202) has a saved
            // position, so only that row shows its resume layout and the first stays GONE.
            assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2
                    && ((ProgressBar) episodes.getChildAt(1).findViewById(R.id.resume_progress_bar)).getProgress() == 25));
            assertEquals(View.VISIBLE, episodes.getChildAt(1).findViewById(R.id.resume_layout).getVisibility());
            assertEquals(View.GONE, episodes.getChildAt(0).findViewById(R.id.resume_layout).getVisibility());
        } finally {
            Backend.get().seed().getAsJsonArray("resumes").remove(resume);
        }
    }

    @Test
    public void withAdsFirstAnEpisodePlaysOnceTheRewardedAdEnds() {
        AnimeDetailsActivity activity = launchLoaded("20");
        // deepCopy leaves the shared seed untouched. The changed settings are saved on the already
        // running activity, so they affect the next click rather than setup.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("default_rewarded_network_ads", "Vungle");
        params.addProperty("vungle_interstitial_placement_id", "seed_placement");
        activity.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
        // With watch_ads_to_unlock set, play opens a gate dialog instead of the server list. The
        // server AlertDialog appears only after the ad path completes, hence the wait on its type.
        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        // The first row is episode 201, so its second server's link is the one played.
        assertEquals("http://localhost/media/anime/201/beta-720.mp4", link.mediaUrl);
    }

    @Test
    public void withThePlayerChooserOnThePickedServerPlaysInThePlayerChosen() {
        AnimeDetailsActivity activity = launchLoaded("20");
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        // player_chooser set to 1 adds a dialog after the server pick, in which the in-app player
        // button must be clicked before anything starts.
        params.addProperty("player_chooser", 1);
        activity.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/anime/202/beta-720.mp4", link.mediaUrl);
    }

    @Test
    public void aSupportedHostsLinkResolvesToItsQualitiesAndThePickedOnePlays() {
        JsonObject beta = null;
        // Walks every anime, season, episode and video in the seed to find the video object behind
        // episode 202's second server. Animes without a seasons array are skipped.
        for (com.google.gson.JsonElement anime : Backend.get().seed().getAsJsonArray("animes")) {
            if (!anime.getAsJsonObject().has("seasons")) {
                continue;
            }
            for (com.google.gson.JsonElement season : anime.getAsJsonObject().getAsJsonArray("seasons")) {
                for (com.google.gson.JsonElement episode : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    for (com.google.gson.JsonElement video : episode.getAsJsonObject().getAsJsonArray("videos")) {
                        if (video.getAsJsonObject().get("link").getAsString().endsWith("202/beta-720.mp4")) {
                            beta = video.getAsJsonObject();
                        }
                    }
                }
            }
        }
        // The JsonObject found belongs to the seed itself, so these edits change what the backend
        // serves. The finally block writes back the original link and supported_hosts 0.
        beta.addProperty("link", "https://vidsrc.example/embed/550");
        beta.addProperty("supported_hosts", 1);
        try {
            AnimeDetailsActivity activity = launchLoaded("20");
            RecyclerView episodes = activity.binding.recyclerViewEpisodes;
            assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
            episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
            AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(servers.getListView()).performItemClick(1);
            // With supported_hosts set, picking the server resolves the link in the background and
            // then shows a second dialog of qualities. The wait ends once the latest dialog is no
            // longer the server list.
            assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != servers));
            AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("720p", qualities.getListView().getAdapter().getItem(1).toString());
            shadowOf(qualities.getListView()).performItemClick(1);
            MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
            // The played URL is built on the backend's base URL, showing that the resolved quality
            // link is used rather than the embed link.
            assertEquals(Backend.get().baseUrl() + "media/clip.wav?q=720", link.mediaUrl);
        } finally {
            beta.addProperty("link", "http://localhost/media/anime/202/beta-720.mp4");
            beta.addProperty("supported_hosts", 0);
        }
    }

    @Test
    public void anEpisodeDownloadFetchesItsFirstLink() {
        BackendServer backend = Backend.get();
        AnimeDetailsActivity activity = launchLoaded("20");
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> shownRows(episodes) == 2));
        // Download on the first row fetches a URL tagged with episode 201; the wait looks for it
        // among the requests the backend received.
        episodes.getChildAt(0).findViewById(R.id.episode_download).performClick();
        assertTrue(Backend.idleUntil(() -> backend.received().stream().anyMatch(r -> r.path.equals("/api/media/clip.wav?e=201"))));
    }

    @Test
    public void aSentCommentIsListedAndAnEmptyOneIsRefused() {
        BackendServer backend = Backend.get();
        AnimeDetailsActivity activity = launchLoaded("20");
        // The seed holds no comments for anime 20, so the total reads 0 and the empty-state view
        // is shown.
        assertTrue(Backend.idleUntil(() -> "0 Comments".contentEquals(activity.binding.commentTotal.getText())));
        assertEquals(View.VISIBLE, activity.binding.noCommentFound.getVisibility());
        activity.binding.addCommentButton.performClick();
        // An empty message is refused with a toast before any request is sent.
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());
        activity.binding.commentMessage.setText("Lovely colours");
        activity.binding.addCommentButton.performClick();
        RecyclerView comments = activity.binding.commentsRecyclerView;
        assertTrue(Backend.idleUntil(() -> shownRows(comments) == 1));
        assertEquals("Lovely colours", ((TextView) comments.getChildAt(0)).getText().toString());
        // After sending, the input is cleared. The request body is form-encoded with the message
        // (its space as %20) and the anime id.
        assertEquals("", activity.binding.commentMessage.getText().toString());
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/comments/serie/add")
                && r.body.equals("comments_message=Lovely%20colours&serie_id=20")));
    }

    @Test
    public void theCommentsButtonAsksToLogInThenOpensTheAnimesCommentsOnceSignedIn() {
        // Anime 21 is used here. Without a token, the first click shows a view containing tv_undo.
        // After logging in through the app's API, the same button opens a comments dialog loaded
        // from the media comments endpoint.
        AnimeDetailsActivity activity = launchLoaded("21");
        activity.binding.buttonAction.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.tv_undo) != null);
        com.galvotix.App app = (com.galvotix.App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        activity.binding.buttonAction.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        assertTrue(Backend.idleUntil(() -> "0 Comments".contentEquals(((TextView) comments.findViewById(R.id.comment_total)).getText())));
        assertEquals(View.VISIBLE, comments.findViewById(R.id.no_comment_found).getVisibility());
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/media/comments/21/seedkey")));
    }

    /**
     * Returns the writable database behind the app's Room database, so tests can run raw SQL on
     * the history and animes tables.
     */
    private static androidx.sqlite.db.SupportSQLiteDatabase database() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
    }

    @After
    public void forgetTheWatchHistory() {
        // Clearing both tables after every test stops history rows and locally stored favourites
        // from carrying over into the next test.
        database().execSQL("DELETE FROM history");
        database().execSQL("DELETE FROM animes");
    }

    /** Launches the anime with an entry for it in this device's watch history. */
    private static AnimeDetailsActivity launchFromHistory(JsonObject params) {
        // The history row names the anime's first episode, 201, as its mediaId. Finding the row
        // makes the screen show its resume layout with the stored title.
        database().execSQL("INSERT INTO history (id, title, mediaId, type, premium) VALUES ('20', 'Paper Kites', '201', 'anime', 0)");
        AnimeDetailsActivity activity = launchLoaded("20", params);
        assertTrue(Backend.idleUntil(() -> activity.binding.resumeLayout.getVisibility() == View.VISIBLE));
        assertEquals("Paper Kites", activity.binding.resumeTitle.getText().toString());
        return activity;
    }

    @Test
    public void theEntryFromHistoryResumesTheAnimesFirstEpisode() {
        AnimeDetailsActivity activity = launchFromHistory(Backend.get().seed().getAsJsonObject("params"));
        activity.binding.resumePlayButton.performClick();
        // Resume play goes through the same server list, and picking entry 0 starts episode 201.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("201", link.episodeId);
    }

    @Test
    public void theEntryFromHistoryShowsTheProgressSavedForTheSignedInUser() {
        // Starts the server before the app's API is called directly below.
        Backend.get();
        com.galvotix.App app = (com.galvotix.App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        // The resume is stored on the server for the signed-in user. The screen reads it back as
        // 300 of 1200 seconds, which is 25 percent.
        app.apiServices.api.saveResume("201", "anime-device", 300, 1200).blockingFirst();
        try {
            AnimeDetailsActivity activity = launchFromHistory(Backend.get().seed().getAsJsonObject("params"));
            assertTrue(Backend.idleUntil(() -> activity.binding.resumeProgressBar.getProgress() == 25));
        } finally {
            // Removal runs under the server's lock because the server reads the same seed while
            // answering. removeIf on the asList view removes elements from the JsonArray itself.
            synchronized (Backend.get()) {
                Backend.get().seed().getAsJsonArray("resumes").asList().removeIf(resume -> resume.toString().contains("anime-device"));
            }
        }
    }

    @Test
    public void withAdsFirstTheEntryFromHistoryResumesOnceTheScreensRewardedAdIsWatched() {
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("default_rewarded_network_ads", "Admob");
        params.addProperty("admob_rewarded_unit_id", "anime-unit");
        AnimeDetailsActivity activity = launchFromHistory(params);
        // With the ad gate and a rewarded network in the params, the screen loads its rewarded ad
        // during setup, so the ad is already non-null before any click.
        assertTrue(activity.rewardedAd != null);
        activity.binding.resumePlayButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("201", link.episodeId);
    }

    @Test
    public void anAnimeWithoutSeasonsListsNoEpisodes() {
        // Anime 21 has no seasons: the count text stays empty, and neither the spinner nor the
        // episode list is given an adapter.
        AnimeDetailsActivity activity = launchLoaded("21");
        assertEquals("Quiet Harbor", activity.binding.textTitle.getText().toString());
        assertEquals("", activity.binding.textSeasonsCount.getText().toString());
        assertEquals(null, activity.binding.seasonSpinner.getAdapter());
        assertEquals(null, activity.binding.recyclerViewEpisodes.getAdapter());
    }

    @Test
    public void loadsTheAnimeThenScrollingShowsItsNameInTheToolbar() {
        BackendServer backend = Backend.get();
        // This test saves settings through MovieDetailsActivityTest.saveSettings and builds the
        // activity itself rather than through launchLoaded.
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("20");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        AnimeDetailsActivity activity = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/animes/show/20/seedkey")));
        assertEquals("Paper Kites", activity.binding.textTitle.getText().toString());
        assertEquals("Animation", activity.binding.textGenre.getText().toString());
        // Its binder closes the screen: the licence check has not passed (the stand-in refuses it).
        assertTrue(activity.isFinishing());

        // A 5000 px minimum height gives the scroll content room to move 300 px. The layout pass
        // has to run on the looper before scrollTo can take effect.
        activity.binding.scrollView.getChildAt(0).setMinimumHeight(5000);
        activity.binding.scrollView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.scrollView.scrollTo(0, 300);
        // dispatchOnScrollChanged is invoked reflectively so the view tree's scroll listeners run
        // after each scrollTo. At 300 the toolbar shows the title, and back at 0 it is GONE.
        ReflectionHelpers.callInstanceMethod(activity.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.VISIBLE, activity.binding.toolbarTitle.getVisibility());
        assertEquals("Paper Kites", activity.binding.toolbarTitle.getText().toString());
        activity.binding.scrollView.scrollTo(0, 0);
        ReflectionHelpers.callInstanceMethod(activity.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals(View.GONE, activity.binding.toolbarTitle.getVisibility());
    }

    @Test
    public void theRatingIsAddedToTheAnimesScoreAndSentOnlyWhenSignedIn() {
        AnimeDetailsActivity activity = launchLoaded("20");
        activity.binding.buttonReview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each of the four sliders is set to 8, giving a dialog score of 8.
        for (int id : new int[] {R.id.rating_story, R.id.rating_acting, R.id.rating_visuals, R.id.rating_sound}) {
            ((android.widget.SeekBar) dialog.findViewById(id)).setProgress(8);
        }
        dialog.findViewById(R.id.rating_submit).performClick();
        // Without an account the submit is refused with a toast and the dialog stays open, so the
        // same button can be pressed again after signing in.
        assertEquals("Log in to rate this title", ShadowToast.getTextOfLatestToast());
        com.galvotix.App app = (com.galvotix.App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        // The rating request is sent only once both a token and an account are set.
        app.accountProvider.setAccount(app.apiServices.api.currentUser().blockingFirst());
        dialog.findViewById(R.id.rating_submit).performClick();
        assertTrue(Backend.idleUntil(() -> "Rating sent".equals(ShadowToast.getTextOfLatestToast())));
        // The dialog's score (8) and the anime's (7.2) round to 15, halved to 7.5.
        assertTrue(Backend.get().received().stream().anyMatch(r -> r.path.equals("/api/rating/add") && r.body.equals("media_id=20&rating=7.5&type=anime")));
        assertTrue(!dialog.isShowing());
    }

    private static int favouriteIcon(AnimeDetailsActivity activity) {
        // Gives the resource id the button's current drawable was created from, which tells which
        // favourite icon is showing.
        return shadowOf(activity.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signedOutTheFavouriteAddsAndRemovesTheAnimeInThisDevicesList() {
        AnimeDetailsActivity activity = launchLoaded("20");
        dao.AnimesDao favourites = AppDatabase.getInstance(activity).getAnimesDao();
        assertEquals(R.drawable.add_from_queue, favouriteIcon(activity));
        activity.binding.favoriteButton.performClick();
        // Signed out, each click flips the icon at once and writes the local animes table; the
        // table change is awaited separately.
        assertEquals("Added to My ListPaper Kites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(activity));
        assertTrue(Backend.idleUntil(() -> favourites.hasAnime(20)));
        activity.binding.favoriteButton.performClick();
        assertEquals("Removed from My List: Paper Kites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.add_from_queue, favouriteIcon(activity));
        assertTrue(Backend.idleUntil(() -> !favourites.hasAnime(20)));
    }

    @Test
    public void signedInTheFavouriteRemovesAndAddsTheAnimeOnline() {
        com.galvotix.App app = (com.galvotix.App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        // Marks anime 20 as a favourite on the server first, so the screen starts with the
        // in-favourite icon once its status check returns.
        app.apiServices.api.addFavorite("20").blockingFirst();
        AnimeDetailsActivity activity = launchLoaded("20");
        assertTrue(Backend.idleUntil(() -> favouriteIcon(activity) == R.drawable.ic_in_favorite));
        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.add_from_queue, favouriteIcon(activity));
        assertTrue(Backend.idleUntil(() -> "Removed from My List".equals(ShadowToast.getTextOfLatestToast())));
        // Signed in, each click toggles the server status, with 0 for removed and 1 for added. The
        // final check shows the local table is never written.
        assertEquals(0, (int) app.apiServices.api.getFavoriteStatus("20").blockingFirst().getStatus());
        activity.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, favouriteIcon(activity));
        assertTrue(Backend.idleUntil(() -> "Added to My List".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, (int) app.apiServices.api.getFavoriteStatus("20").blockingFirst().getStatus());
        assertTrue(!AppDatabase.getInstance(activity).getAnimesDao().hasAnime(20));
    }
}
