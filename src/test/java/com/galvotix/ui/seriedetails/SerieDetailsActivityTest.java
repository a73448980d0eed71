/*
 * Checks the serie details screen for serie 10. It covers the header, related titles, comments on
 * the serie and on its episodes, episode reports, the season spinner, playing an episode through a
 * server dialog, resuming from saved progress and the watchlist toggle. launchLoaded saves
 * settings, starts the activity with a Media holding only the id, and waits until the full media
 * arrives. The @Before method empties the history table so each test starts without a watch
 * history, which the resume test depends on.
 */
package com.galvotix.ui.seriedetails;

import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.model.MediaLinkBuilder;

import com.galvotix.R;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivityTest;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SerieDetailsActivityTest {

    /**
     * Only the id is set on the passed Media, so the activity fetches the rest. The media field
     * turning non-null marks that fetch as done.
     */
    private SerieDetailsActivity launchLoaded(BackendServer backend) {
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        return activity;
    }

    @Test
    public void relatedRowOpensTheTappedTitleAndALongPressToastsItsName() {
        SerieDetailsActivity activity = launchLoaded(Backend.get());
        RecyclerView related = activity.binding.relatedRecyclerView;
        // Two related rows are expected, and the second is the one used below.
        assertTrue(Backend.idleUntil(() -> related.getAdapter() != null && related.getChildCount() == 2));
        View second = related.getChildAt(1);
        // A long press only toasts the title and does not open it.
        second.performLongClick();
        assertEquals("Night Train", ShadowToast.getTextOfLatestToast());
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A plain tap opens MovieDetailsActivity with the tapped Media parcelled under "movie",
        // here id 2.
        assertEquals("2", next.<Media>getParcelableExtra("movie").getId());
    }

    @Test
    public void sendPostsTheCommentOnTheSerieAndAnEmptyOneIsNotSent() {
        BackendServer backend = Backend.get();
        SerieDetailsActivity activity = launchLoaded(backend);
        // Posts counted before any send let the final check require exactly one new post.
        long posts = backend.received().stream().filter(r -> r.path.equals("/api/comments/serie/add")).count();
        // The total text is filled once comments load; waiting for it makes sure listed counts
        // them.
        assertTrue(Backend.idleUntil(() -> activity.binding.commentTotal.length() > 0));
        int listed = activity.commentsAdapter.getItemCount();
        // An empty input is refused with a toast, and nothing is posted.
        activity.binding.sendButton.performClick();
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());
        activity.binding.commentInput.setText("Great show");
        activity.binding.sendButton.performClick();
        assertTrue(Backend.idleUntil(() -> "Comment sent".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView list = activity.binding.commentsRecyclerView;
        // The total reads as the count plus " comments". For example, with 2 listed it must become
        // "3 comments".
        assertTrue(Backend.idleUntil(() -> (listed + 1 + " comments").contentEquals(activity.binding.commentTotal.getText())));
        list.measure(0, 0);
        // A tall layout makes rows exist down to the new comment at index listed.
        list.layout(0, 0, 1000, 4000);
        // The new comment is appended at the end, at index listed.
        assertEquals("Great show", ((TextView) list.getChildAt(listed)).getText().toString());
        // The input is cleared after a successful send.
        assertEquals("", activity.binding.commentInput.getText().toString());
        assertEquals(posts + 1, backend.received().stream().filter(r -> r.path.equals("/api/comments/serie/add")).count());
        // The body is form-encoded, with spaces as %20, and carries serie id 10.
        assertTrue(backend.received().stream().anyMatch(r -> r.body.equals("comments_message=Great%20show&serie_id=10")));
    }

    @Test
    public void theOrderToggleReversesTheListedComments() {
        SerieDetailsActivity activity = launchLoaded(Backend.get());
        assertTrue(Backend.idleUntil(() -> activity.binding.commentTotal.length() > 0));
        // Each send waits for the adapter to grow before the next, so "Older" is in the list
        // before "Newer".
        for (String message : new String[]{"Older", "Newer"}) {
            int listed = activity.commentsAdapter.getItemCount();
            activity.binding.commentInput.setText(message);
            activity.binding.sendButton.performClick();
            assertTrue(Backend.idleUntil(() -> activity.commentsAdapter.getItemCount() == listed + 1));
        }
        // The order button reverses the list, so the newest comment comes first.
        activity.binding.button.performClick();
        RecyclerView list = activity.binding.commentsRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("Newer", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Older", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void loadsTheSerieFromTheBackendAndShowsIt() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        Media media = new Media();
        media.setId("10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        // The serie is fetched by its id through the series show endpoint.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/series/show/10/seedkey")));
        assertEquals("Coastal Watch", activity.binding.textTitle.getText().toString());
        assertEquals("Drama", activity.binding.textGenre.getText().toString());
    }

    @Test
    public void aSeasonListsItsEpisodesAndAnEpisodePlaysThroughTheChosenServer() {
        SerieDetailsActivity activity = launchLoaded(Backend.get());
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        // Season index 1 holds one episode, whose row shows its number before its name.
        activity.binding.seasonSpinner.setSelection(1);
        assertTrue(Backend.idleUntil(() -> episodes.getChildCount() == 1));
        assertEquals("1. High Water", ((TextView) episodes.getChildAt(0).findViewById(R.id.episode_name)).getText().toString());
        // The selected season is drawn in white.
        assertEquals(Color.WHITE, ((TextView) activity.binding.seasonSpinner.getSelectedView()).getCurrentTextColor());
        activity.binding.seasonSpinner.setSelection(0);
        // Back on season 0, four episode rows are shown again.
        assertTrue(Backend.idleUntil(() -> AnimeDetailsActivityTest.shownRows(episodes) == 4));
        // The second row's play button belongs to episode 102, as the link checked below shows.
        episodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Beta - 720p", servers.getListView().getAdapter().getItem(1));
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        MediaLinkBuilder link = (MediaLinkBuilder) player.getSerializableExtra("easyplex_media_key");
        assertEquals("http://localhost/media/serie/102/beta-720.mp4", link.mediaUrl);
        // The link carries the episode's id, not only its URL.
        assertEquals("102", link.episodeId);
    }

    @Test
    public void anEpisodeOfASeasonWhoseIdIsNotItsNumberPlaysWithTheSeasonListedInThePlayer() {
        SerieDetailsActivity activity = launchLoaded(Backend.get());
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        // Season index 2 holds an episode whose id differs from its number. The player must still
        // list that season's single episode.
        activity.binding.seasonSpinner.setSelection(2);
        assertTrue(Backend.idleUntil(() -> episodes.getChildCount() == 1));
        episodes.getChildAt(0).findViewById(R.id.episode_play).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The player is built from the intent the server choice started.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(Backend.idleUntil(() -> player.episodesAdapter.getItemCount() == 1));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp")
    public void anEpisodesNameHasRoomBesideItsButtonsOnAPhoneWideScreen() {
        RecyclerView episodes = launchLoaded(Backend.get()).binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> episodes.getChildCount() > 0));
        TextView name = episodes.getChildAt(0).findViewById(R.id.episode_name);
        // The laid-out width must fit the whole name as measured by its paint, so the buttons
        // beside it do not cut it off.
        assertTrue(name.getWidth() >= name.getPaint().measureText(name.getText().toString()));
    }

    @Test
    public void anEpisodesReportReachesTheBackend() {
        BackendServer backend = Backend.get();
        SerieDetailsActivity activity = launchLoaded(backend);
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> AnimeDetailsActivityTest.shownRows(episodes) == 4));
        // The first row's report button opens a dialog with a message field and a send view.
        episodes.getChildAt(0).findViewById(R.id.episode_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.view_report).performClick();
        assertTrue(Backend.idleUntil(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/report/seedkey")
                && r.body.equals("title=Coastal%20Watch%20%3A%20Low%20Tide&message=No%20sound")));
    }

    @Test
    public void anEpisodesCommentsListAndTakeANewOneButNotAnEmptyOne() {
        BackendServer backend = Backend.get();
        SerieDetailsActivity activity = launchLoaded(backend);
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        assertTrue(Backend.idleUntil(() -> AnimeDetailsActivityTest.shownRows(episodes) == 4));
        // The second row's comments button opens a dialog for episode 102's comments.
        episodes.getChildAt(1).findViewById(R.id.episode_comments).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView count = dialog.findViewById(R.id.comment_total);
        // The episode starts with zero comments, so the no-comment view is shown.
        assertTrue(Backend.idleUntil(() -> "0 Comments".contentEquals(count.getText())));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.no_comment_found).getVisibility());
        dialog.findViewById(R.id.add_comment_btn).performClick();
        // An empty message is refused with a toast.
        assertEquals("Type a word to able to comment !", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("Tense episode");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        assertTrue(Backend.idleUntil(() -> list.getChildCount() == 1));
        assertEquals("Tense episode", ((TextView) list.getChildAt(0)).getText().toString());
        // The comment is posted with episode id 102.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/comments/episode/add")
                && r.body.equals("comments_message=Tense%20episode&episode_id=102")));
    }

    @Test
    public void theResumeRowResumesTheEpisodeLastPlayedWithItsSavedProgress() {
        // ANDROID_ID is set to the device id in the resume entry below, so the saved progress is
        // matched to this device.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "seed-device");
        com.google.gson.JsonObject resume = new com.google.gson.JsonObject();
        // Resume entry for episode 102 with 300 of 1200 done. 300 * 100 / 1200 = 25, the progress
        // value awaited below.
        resume.addProperty("tmdb", "102");
        resume.addProperty("device_id", "seed-device");
        resume.addProperty("resume_position", 300);
        resume.addProperty("movie_duration", 1200);
        // The entry is added to the shared seed, and the finally block removes it so other tests
        // do not see it.
        Backend.get().seed().getAsJsonArray("resumes").add(resume);
        try {
            SerieDetailsActivity played = launchLoaded(Backend.get());
            assertTrue(Backend.idleUntil(() -> AnimeDetailsActivityTest.shownRows(played.binding.recyclerViewEpisodes) == 4));
            played.binding.recyclerViewEpisodes.getChildAt(1).findViewById(R.id.episode_play).performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
            // Playing episode 102 once records it in the watch history that the @Before method
            // cleared, so the next launch can offer the resume row.
            Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(played).getNextStartedActivity()).setup();
            // A second launch reads the history and progress and shows the resume row.
            SerieDetailsActivity activity = launchLoaded(Backend.get());
            assertTrue(Backend.idleUntil(() -> activity.binding.resumeProgressBar.getProgress() == 25));
            assertEquals(View.VISIBLE, activity.binding.resumeLayout.getVisibility());
            assertEquals("Coastal Watch", activity.binding.resumeTitle.getText().toString());
            // Resume play needs the episode list loaded, so it is awaited before the tap.
            assertTrue(Backend.idleUntil(() -> activity.episodeAdapter != null && activity.episodeAdapter.getItemCount() > 0));
            activity.binding.resumePlayButton.performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
            MediaLinkBuilder link = (MediaLinkBuilder) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
            // Resuming starts the player on episode 102, the one last played.
            assertEquals("102", link.episodeId);
        } finally {
            // Removal sits in finally so the entry is dropped even when an assertion fails.
            Backend.get().seed().getAsJsonArray("resumes").remove(resume);
        }
    }

    @org.junit.Before
    public void forgetTheWatchHistory() {
        com.galvotix.ui.downloadmanager.core.storage.AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
    }

    @Test
    public void favouriteIconAddsTheSerieToMyListAndASecondTapRemovesIt() {
        SerieDetailsActivity activity = launchLoaded(Backend.get());
        // The first tap adds the serie and toasts its name.
        activity.binding.favoriteIcon.performClick();
        assertEquals("Added: " + activity.series.getName(), ShadowToast.getTextOfLatestToast());
        // The watchlist write is asynchronous, so the DAO is polled until it reports serie 10.
        assertTrue(Backend.idleUntil(() -> activity.mediaRepository.watchlistDao.isSerieAdded(10)));
        // A second tap removes the serie again, and the DAO must stop reporting it.
        activity.binding.favoriteIcon.performClick();
        assertEquals("Removed: " + activity.series.getName(), ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.idleUntil(() -> !activity.mediaRepository.watchlistDao.isSerieAdded(10)));
    }
}
