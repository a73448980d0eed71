package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamingetailsActivityTest {

    /** The screen as the app opens it, with the stream passed as "movie". */
    static Intent intent(String id) {
        Media media = new Media();
        media.setId(id);
        return new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", media);
    }

    @Test
    public void loadsTheStreamFromTheBackendAndShowsIt() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent("30")).setup().get();
        assertTrue(Backend.idleUntil(() -> activity.media != null));
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/livetv/show/30/seedkey")));
        assertEquals("City News 24", activity.binding.textMovieTitle.getText().toString());
        assertEquals("News", activity.binding.textGenre.getText().toString());
    }

    @Test
    public void listsTheRelatedChannelsAndOpensOne() {
        MovieDetailsActivityTest.saveSettings(Backend.get());
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent("30")).setup().get();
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
        assertTrue(Backend.idleUntil(() -> activity.relatedAdapter != null));
        assertEquals(View.VISIBLE, activity.binding.noRelatedText.getVisibility());
    }
}
