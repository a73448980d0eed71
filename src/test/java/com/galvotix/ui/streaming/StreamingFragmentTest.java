/*
 * Tests the live tab, where StreamingFragment is placed into BaseActivity through changeFragment
 * and fed by the backend's streaming genres. The genres spinner holds three entries. Selecting one
 * sets the selected-genre label and loads that genre's channels into genresAdapter, and the tests
 * read those channels by name. Each test first waits for the first genre's two channels, so later
 * selections are not mixed up with the initial load.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {

    private BackendServer backend;
    private BaseActivity activity;
    private StreamingFragment fragment;

    /** The live tab as the bottom navigation opens it when liveTvType isn't 1. */
    @Before
    public void openLiveTab() {
        backend = Backend.get();
        // Settings have to be in place before BaseActivity is created.
        MovieDetailsActivityTest.saveSettings(backend);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        fragment = new StreamingFragment();
        activity.changeFragment(fragment, "StreamingFragment");
        // Idling the main looper runs the pending fragment transaction, so the fragment's binding
        // exists before any test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> channels() {
        StreamingGenresAdapter adapter = fragment.genresAdapter;
        // A null current list means no channels have arrived yet and counts as empty, so waits can
        // poll channels() with no null check of their own.
        return adapter.getCurrentList() == null ? List.of()
                : adapter.getCurrentList().stream().map(Media::getName).collect(Collectors.toList());
    }

    private void pick(int genre, String name) {
        // The wait needs both the new label and a non-null list; the list can still hold the
        // previous genre's channels, so callers wait again for the contents they expect.
        fragment.binding.genresSpinner.setSelection(genre);
        assertTrue(Backend.idleUntil(() -> fragment.binding.selectedGenreName.getText().toString().equals(name)
                && fragment.genresAdapter.getCurrentList() != null));
    }

    @Test
    public void liveTabListsTheChannelGenresAndTheFirstGenresChannels() {
        assertTrue(Backend.idleUntil(() -> channels().size() == 2));
        // The first genre's channels come from /api/genres/streaming/all/seedkey rather than from
        // a per-genre request.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.equals("/api/genres/streaming/all/seedkey")));
        assertEquals(3, fragment.binding.genresSpinner.getAdapter().getCount());
        assertEquals("News", fragment.binding.selectedGenreName.getText().toString());
        assertEquals(List.of("City News 24", "World Report"), channels());
        assertTrue(Backend.idleUntil(() -> fragment.binding.contentLayout.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();
        // The extra idle lets the spinner's selected view update after the content appears, and
        // its text must then be white.
        assertEquals(Color.WHITE, ((TextView) fragment.binding.genresSpinner.getSelectedView()).getCurrentTextColor());
    }

    @Test
    public void aGenreListsItsChannels() {
        assertTrue(Backend.idleUntil(() -> channels().size() == 2));
        pick(1, "Sports");
        assertTrue(Backend.idleUntil(() -> channels().equals(List.of("Stadium Live"))));
        // Picking "Sports" requests /api/genres/streaming/show/6/seedkey; matching on a prefix
        // accepts anything appended after it.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/genres/streaming/show/6/seedkey")));
    }

    @Test
    public void aGenreWithoutChannelsShowsAnEmptyGridWithoutTheNoResultsText() {
        assertTrue(Backend.idleUntil(() -> channels().size() == 2));
        pick(2, "Kids");
        assertTrue(Backend.idleUntil(() -> channels().isEmpty()));
        // An empty genre leaves the grid with zero items, while both the empty view and the
        // no-results text stay hidden.
        assertEquals(0, fragment.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.binding.emptyText.getVisibility());
    }

    @Test
    public void aChannelOpensItsDetails() {
        // Waits until the first cell is laid out, since a click needs a real view holder.
        assertTrue(Backend.idleUntil(() -> fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) != null));
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first channel of the first genre has id 30.
        assertEquals("30", next.<Media>getParcelableExtra("movie").getId());
    }
}
