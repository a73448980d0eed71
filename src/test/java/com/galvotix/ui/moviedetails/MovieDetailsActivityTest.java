package com.galvotix.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MediaLinkBuilder;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.gson.Gson;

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
        app.settingsManager.saveSettings(new Gson().fromJson(backend.seed().get("params"), Settings.class));
    }

    private MovieDetailsActivity launch(String id) {
        Media media = new Media();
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
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/media/detail/2/")));
        assertEquals("Night Train", activity.binding.titleText.getText().toString());
        assertEquals("Thriller", activity.binding.genreText.getText().toString());
        assertEquals(3.1f, activity.binding.ratingBar.getRating(), 0.05f);
        assertEquals(View.VISIBLE, activity.binding.premiumBadge.getVisibility());
    }

    @Test
    public void playOpensThePlayerWithTheChosenServerAndQuality() {
        saveSettings(Backend.get());
        MovieDetailsActivity activity = launch("1");
        assertTrue(Backend.idleUntil(() -> activity.currentMedia != null));
        activity.binding.playButton.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alpha - 720p", servers.getListView().getAdapter().getItem(1));
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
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
        activity.binding.sendButton.performClick();
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received().stream().noneMatch(r -> r.path.equals("/api/comments/movie/add")));
        activity.binding.commentInput.setText("Loved the ending");
        activity.binding.sendButton.performClick();
        RecyclerView comments = activity.binding.commentsRecyclerView;
        assertTrue(Backend.idleUntil(() -> comments.getChildCount() == 1));
        assertEquals("Loved the ending", ((TextView) comments.getChildAt(0)).getText().toString());
        assertEquals("Comment sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.binding.commentInput.getText().toString());
    }
}
