/*
 * Robolectric tests of the movie details screen against the shared backend. They cover loading a
 * title, the server choice that opens the player, comments, ratings, sharing, the trailer, My List
 * offline and online, downloads, rewarded-ad gating, related titles, resume progress and refused
 * play. Each test stores settings first, then launches the screen with a Media extra carrying only
 * an id and waits for currentMedia, which the detail response sets. The two public static helpers
 * are also used by other screen tests.
 */
package com.galvotix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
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
public class MovieDetailsActivityTest {

    /** The settings the splash would have loaded from the backend's params. */
    public static void saveSettings(BackendServer backend) {
        App app = (App) RuntimeEnvironment.getApplication();
        // Gson maps the seed's params object onto Settings; tests that need a variation save a
        // deepCopy instead, so the seed params stay unchanged.
        app.settingsManager.saveSettings(new Gson().fromJson(backend.seed().get("params"), Settings.class));
    }

    /** Tapping back on the screen goes back (the screen's back handling runs). */
    public static void assertGoesBack(androidx.activity.ComponentActivity activity, View back) {
        // A one-element array lets the anonymous callback set a flag that the method reads
        // afterwards.
        boolean[] wentBack = {false};
        // The dispatcher calls the most recently added enabled callback, so this one receives a
        // press that the back view routes through the dispatcher; if the click never reaches the
        // dispatcher, the flag stays false.
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                wentBack[0] = true;
            }
        });
        back.performClick();
        assertTrue(wentBack[0]);
    }

    private MovieDetailsActivity launch(String id) {
        Media media = new Media();
        // Only the id is set, and the screen fetches everything else from the backend.
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheMovieFromTheBackendAndShowsIt() {
        BackendServer backend = Backend.get();
        saveSettings(backend);
        MovieDetailsActivity activity = launch("2");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        // The detail request's path starts with the movie id, followed by further segments.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/media/detail/2/")));
        assertEquals("Night Train", activity.binding.titleText.getText().toString());
        assertEquals("Thriller", activity.binding.genreText.getText().toString());
        // The rating bar is compared with a tolerance of 0.05 because it holds a float.
        assertEquals(3.1f, activity.binding.ratingBar.getRating(), 0.05f);
        // Movie 2 is premium, so the badge is shown.
        assertEquals(View.VISIBLE, activity.binding.premiumBadge.getVisibility());
    }

    @Test
    public void playOpensThePlayerWithTheChosenServerAndQuality() {
        saveSettings(Backend.get());
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        activity.binding.playButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each server row reads as "server - quality", and row 1 is the one picked.
        assertEquals("Alpha - 720p", servers.getListView().getAdapter().getItem(1));
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The player receives its link as the serializable extra "easyplex_media_key".
        MediaLinkBuilder link = (MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/1/alpha-720.mp4", link.mediaUrl);
        assertEquals("Alpha", link.server);
    }

    @Test
    public void aSentCommentIsListedAndAnEmptyOneIsRefused() {
        BackendServer backend = Backend.get();
        saveSettings(backend);
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        // Sending an empty comment only shows a toast and makes no add request.
        activity.binding.sendButton.performClick();
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received().stream().noneMatch(r -> r.path.equals("/api/comments/movie/add")));
        activity.binding.commentInput.setText("Loved the ending");
        activity.binding.sendButton.performClick();
        RecyclerView comments = activity.binding.commentsRecyclerView;
        // After sending, the new comment is the list's only row and the input is cleared.
        assertTrue(Backend.idleUntil(() -> comments.getChildCount() == 1));
        assertEquals("Loved the ending", ((TextView) comments.getChildAt(0)).getText().toString());
        assertEquals("Comment sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.commentInput.getText().toString());
    }

    @Test
    public void theRatingIsAveragedWithTheMoviesScoreAndSentOnlyWhenLoggedIn() {
        BackendServer backend = Backend.get();
        saveSettings(backend);
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        activity.binding.rateButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.rating_story, R.id.rating_acting, R.id.rating_visuals, R.id.rating_sound}) {
            ((SeekBar) dialog.findViewById(id)).setProgress(8);
        }
        // With all four sliders at 8, the dialog shows a score of 8.
        assertEquals("8", ((TextView) dialog.findViewById(R.id.rating_score)).getText().toString());
        dialog.findViewById(R.id.rating_submit).performClick();
        // Without a token, submitting only asks the user to log in and sends nothing.
        assertEquals("Log in to rate this title", ShadowToast.getTextOfLatestToast());
        App app = (App) RuntimeEnvironment.getApplication();
        // Logging in through the API and saving the token lets the same dialog's second submit go
        // through.
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        dialog.findViewById(R.id.rating_submit).performClick();
        assertTrue(Backend.idleUntil(() -> "Rating sent".equals(ShadowToast.getTextOfLatestToast())));
        // (8 + 7.4) rounds to 15, halved to 7.5.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/rating/add") && r.body.equals("media_id=1&rating=7.5&type=movie")));
    }

    @Test
    public void theBoundScreenClosesUnlicensedWhileBackShareTrailerAndMyListWork() {
        saveSettings(Backend.get());
        App app = (App) RuntimeEnvironment.getApplication();
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        // Its binder closes the screen: the licence check has not passed (the stand-in refuses it).
        assertTrue(activity.isFinishing());
        // The screen is already finishing, but its views are still wired, so the back, share,
        // trailer and My List checks still run against it.
        assertGoesBack(activity, activity.binding.backButton);
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share wraps the send intent in a chooser, and the text is read from the wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text combines the title with a deep link that carries the movie id.
        assertEquals("Watch Harbour Lights: galvotix://app/movies/1", send.getStringExtra(Intent.EXTRA_TEXT));
        activity.binding.trailerButton.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        // The trailer opens the player with the trailer's URL instead of a server link.
        assertEquals("http://localhost/media/1/trailer.mp4", ((MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key")).mediaUrl);
        // Signed out, My List is this device's.
        activity.binding.favoriteButton.performClick();
        // Signed out, the favourite is kept in the local favorites store under id 1, and a second
        // tap removes it.
        assertTrue(app.apiServices.favorites.isFavorite(1));
        activity.binding.favoriteButton.performClick();
        assertFalse(app.apiServices.favorites.isFavorite(1));
    }

    @Test
    public void signedInMyListShowsAndTogglesTheOnlineFavourite() {
        saveSettings(Backend.get());
        App app = (App) RuntimeEnvironment.getApplication();
        app.authConfig.saveToken(app.apiServices.api.login("ada@example.com", "secret123").blockingFirst());
        // The favourite is added on the backend before launch, so the screen has to read it back
        // online.
        app.apiServices.api.addFavorite("2").blockingFirst();
        MovieDetailsActivity activity = launch("2");
        assertTrue(Backend.idleUntil(() -> activity.isFavorite));
        activity.binding.favoriteButton.performClick();
        assertTrue(Backend.idleUntil(() -> !activity.isFavorite));
        // The online status is 0 after removal and 1 after adding it again.
        assertEquals(0, (int) app.apiServices.api.isMovieFavoriteOnline("2").blockingFirst().getStatus());
        activity.binding.favoriteButton.performClick();
        assertTrue(Backend.idleUntil(() -> activity.isFavorite));
        assertEquals(1, (int) app.apiServices.api.isMovieFavoriteOnline("2").blockingFirst().getStatus());
    }

    @Test
    public void downloadFetchesTheMoviesFirstVideo() {
        BackendServer backend = Backend.get();
        saveSettings(backend);
        // The seed's movie 2 is changed in place so that its first video points at a file the
        // backend serves, which makes the download show up in the request log.
        backend.seed().getAsJsonArray("movies").get(1).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject()
                .addProperty("link", backend.baseUrl() + "media/night-train.wav");
        MovieDetailsActivity activity = launch("2");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        activity.binding.downloadButton.performClick();
        // baseUrl plus media/night-train.wav arrives at the backend as this path.
        assertTrue(Backend.idleUntil(() -> backend.received().stream().anyMatch(r -> r.path.equals("/api/media/night-train.wav"))));
    }

    @Test
    public void withWatchAdsToUnlockTheRewardedAdComesBeforeTheServerChoice() {
        // deepCopy keeps the seed params unchanged while this test turns on the rewarded-ad gate.
        JsonObject params = Backend.get().seed().getAsJsonObject("params").deepCopy();
        params.addProperty("watch_ads_to_unlock", 1);
        params.addProperty("default_rewarded_network_ads", "Appodeal");
        params.addProperty("appodeal_app_key", "seed-appodeal");
        ((App) RuntimeEnvironment.getApplication()).settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        activity.binding.playButton.performClick();
        // With the gate on, play first shows the gate dialog instead of the server list.
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Once the ad step ends, the server list appears as an AlertDialog.
        assertTrue(Backend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Movie 1's server list has three rows, and the gate dialog is no longer showing.
        assertEquals(3, servers.getListView().getAdapter().getCount());
        assertTrue(!gate.isShowing());
    }

    @Test
    public void theRelatedRowOpensTheTappedMovie() {
        saveSettings(Backend.get());
        MovieDetailsActivity activity = launch("1");
        RecyclerView related = activity.binding.relatedRecyclerView;
        // Movie 1 has one related title.
        assertTrue(Backend.idleUntil(() -> related.getChildCount() == 1));
        related.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The related row opens the details screen again with id 2.
        assertEquals("2", next.<Media>getParcelableExtra("movie").getId());
    }

    @Test
    public void aMoviePlayedOnThisDeviceResumesFromItsScreen() {
        saveSettings(Backend.get());
        App app = (App) RuntimeEnvironment.getApplication();
        // Fixing ANDROID_ID makes the screen look up resume data for "device-7", the same id used
        // by saveResume below.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-7");
        MovieDetailsActivity first = launch("1");
        assertTrue(Backend.idleUntil(() -> first.currentMedia != null));
        // Before anything has been played, the resume button is hidden.
        assertEquals(View.GONE, first.binding.resumeButton.getVisibility());
        first.binding.playButton.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // Setting up the player from the recorded intent runs it once for movie 1.
        Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(first).getNextStartedActivity()).setup();
        // Saving 30000 of 60000 ms gives a progress of 50 percent.
        app.apiServices.api.saveResume("1", "device-7", 30000, 60000).blockingFirst();
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.binding.resumeProgressBar.getProgress() == 50));
        assertEquals(View.VISIBLE, activity.binding.resumeButton.getVisibility());
        activity.binding.resumeButton.performClick();
        // Resume also asks for a server, and row 1 gives the alpha 720p link.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("http://localhost/media/1/alpha-720.mp4",
                ((MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).mediaUrl);
    }

    @Test
    public void playIsRefusedWithoutTheForcedLoginForADisabledStreamAndForPremiumWithoutASubscription() {
        BackendServer backend = Backend.get();
        JsonObject params = backend.seed().getAsJsonObject("params").deepCopy();
        // With force_login on and no token, play is refused with a toast.
        params.addProperty("force_login", 1);
        App app = (App) RuntimeEnvironment.getApplication();
        app.settingsManager.saveSettings(new Gson().fromJson(params, Settings.class));
        MovieDetailsActivity first = launch("1");
        assertTrue(Backend.idleUntil(() -> first.currentMedia != null));
        first.binding.playButton.performClick();
        assertEquals("You must be logged in to watch the stream", ShadowToast.getTextOfLatestToast());

        // Saving the seed params again turns force_login back off for the next case.
        saveSettings(backend);
        JsonObject movie = backend.seed().getAsJsonArray("movies").get(0).getAsJsonObject();
        // The stream is turned off on the seed's movie 1, and the finally block turns it back on
        // so later tests see the original.
        movie.addProperty("enable_stream", 0);
        try {
            MovieDetailsActivity disabled = launch("1");
            assertTrue(Backend.idleUntil(() -> disabled.currentMedia != null));
            disabled.binding.playButton.performClick();
            assertEquals("Stream is currently not available for this media", ShadowToast.getTextOfLatestToast());
        } finally {
            movie.addProperty("enable_stream", 1);
        }

        // Movie 2 is premium, so without a subscription play shows the access dialog and starts no
        // activity.
        MovieDetailsActivity premium = launch("2");
        assertTrue(Backend.idleUntil(() -> premium.currentMedia != null));
        premium.binding.playButton.performClick();
        AlertDialog access = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Subscribe to watch this media.", ((TextView) access.findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(premium).getNextStartedActivity());
    }
}
