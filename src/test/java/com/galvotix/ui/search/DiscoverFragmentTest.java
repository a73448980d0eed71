/*
 * Checks the discover tab. A submitted query lists matching media, and an earlier query is
 * suggested while typing. A genre chosen in the spinner lists its media, loading the next page at
 * the end. A query with no match shows the no-results text. Each test saves settings, builds a
 * BaseActivity, swaps in DiscoverFragment and runs the pending transaction so the fragment's views
 * can be found. Results and backend requests arrive asynchronously and are awaited.
 */
package com.galvotix.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @Test
    public void submittedQueryListsTheMatchingSeedMedia() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.changeFragment(new DiscoverFragment(), "DiscoverFragment");
        // Running the pending transaction at once puts the fragment's views in place before
        // findViewById looks for them.
        activity.getSupportFragmentManager().executePendingTransactions();

        SearchView searchView = activity.findViewById(R.id.search_view);
        // The second argument true submits the query instead of only setting the text.
        searchView.setQuery("night", true);
        RecyclerView results = activity.findViewById(R.id.rv_search);
        // Rows exist only once results are bound, so waiting for a child also waits for the search
        // response.
        assertTrue(Backend.idleUntil(() -> results.getChildCount() > 0));

        // The query travels in the request path as typed, in lowercase.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/search/night/")));
        assertEquals(1, results.getAdapter().getItemCount());
        TextView title = results.getChildAt(0).findViewById(R.id.title_text);
        assertEquals("Night Train", title.getText().toString());
        // With a result shown, the empty text stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void pastQueryIsSuggestedWhileTypingAndATapSearchesItAgain() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.changeFragment(new DiscoverFragment(), "DiscoverFragment");
        activity.getSupportFragmentManager().executePendingTransactions();
        SearchView searchView = activity.findViewById(R.id.search_view);
        // This first submitted query is what later comes back as a suggestion. The wait makes sure
        // it reached the backend before typing starts.
        searchView.setQuery("harbour", true);
        assertTrue(Backend.idleUntil(() -> backend.received().stream().anyMatch(r -> r.path.startsWith("/api/search/harbour/"))));

        // Sets text without submitting. The stored "harbour" must still be suggested for "HA", so
        // suggestion matching ignores case.
        searchView.setQuery("HA", false);
        RecyclerView suggestions = activity.findViewById(R.id.rv_suggestions);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        // A fixed layout makes the suggestion list create its rows so the first one can be read
        // and tapped.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        TextView suggestion = (TextView) suggestions.getChildAt(0);
        assertEquals("harbour", suggestion.getText().toString());
        // Counting earlier searches for the same query lets the later wait detect the one the tap
        // sends.
        long before = backend.received().stream().filter(r -> r.path.startsWith("/api/search/harbour/")).count();
        suggestion.performClick();

        // Tapping a suggestion hides the suggestion list at once.
        assertEquals(View.GONE, suggestions.getVisibility());
        assertTrue(Backend.idleUntil(() -> backend.received().stream()
                .filter(r -> r.path.startsWith("/api/search/harbour/")).count() > before));
    }

    @Test
    public void choosingAGenreListsItsMedia() {
        BackendServer backend = Backend.get();
        RecyclerView results = pickGenre(backend, 3, "Thriller");
        assertTrue(Backend.idleUntil(() -> results.getChildCount() > 0));

        // Choosing genre 3 requests page 1 of that genre's media.
        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/genres/media/3/seedkey?page=1")));
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Night Train", ((TextView) results.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aGenreSpanningPagesLoadsTheNextPageAtTheEndOfTheList() {
        BackendServer backend = Backend.get();
        RecyclerView results = pickGenre(backend, 1, "Drama");
        // Two rows mean page 2 was fetched once the first page's single row reached the end of the
        // list.
        assertTrue(Backend.idleUntil(() -> results.getChildCount() == 2));

        assertTrue(backend.received().stream().anyMatch(r -> r.path.startsWith("/api/genres/media/1/seedkey?page=2")));
        // The second row is read through name_text, which holds the serie's name on this row.
        assertEquals("Coastal Watch", ((TextView) results.getChildAt(1).findViewById(R.id.name_text)).getText().toString());
    }

    @Test
    public void queryMatchingNothingShowsTheNoResultsText() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.changeFragment(new DiscoverFragment(), "DiscoverFragment");
        activity.getSupportFragmentManager().executePendingTransactions();
        TextView emptyText = activity.findViewById(R.id.empty_text);

        ((SearchView) activity.findViewById(R.id.search_view)).setQuery("zzz", true);

        assertTrue(Backend.idleUntil(() -> emptyText.getVisibility() == View.VISIBLE));
        // The no-results text includes the submitted query.
        assertEquals("No Results found for zzz", emptyText.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_search)).getAdapter().getItemCount());
    }

    /** Opens the discover tab and picks the genre at this position of its spinner; answers the result list. */
    private static RecyclerView pickGenre(BackendServer backend, int position, String name) {
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.changeFragment(new DiscoverFragment(), "DiscoverFragment");
        activity.getSupportFragmentManager().executePendingTransactions();
        Spinner genres = activity.findViewById(R.id.genres_spinner);
        assertTrue(Backend.idleUntil(() -> genres.getAdapter() != null));

        assertEquals(name, genres.getAdapter().getItem(position));
        // Passing false turns off the selection animation. The selection is expected to start the
        // genre's media load.
        genres.setSelection(position, false);
        return activity.findViewById(R.id.rv_search);
    }
}
