/*
 * Opens the browse fragment inside a base activity against the test backend, checks that its
 * search view is hidden, then waits for the genres to load, selects one and waits for that genre's
 * single title.
 */
package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackendServer;

import com.galvotix.Backend;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowseFragmentTest {

    /** The browse tab as the bottom navigation opens it: no search, a genre's media by the filter. */
    @Test
    public void browseTabListsTheChosenGenresMediaWithoutTheSearch() {
        BackendServer backend = Backend.get();
        MovieDetailsActivityTest.saveSettings(backend);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        BrowseFragment browse = new BrowseFragment();
        activity.changeFragment(browse, "BrowseFragment");
        // Runs the pending transaction at once so the fragment's views exist for the checks below.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.GONE, browse.searchView.getVisibility());

        // The genre list loads asynchronously, so the selection waits until the spinner has an
        // adapter.
        assertTrue(Backend.idleUntil(() -> browse.genresSpinner.getAdapter() != null));
        browse.genresSpinner.setSelection(3);
        // Selecting position 3 starts a load of that genre's media; the wait ends once exactly one
        // item has arrived.
        assertTrue(Backend.idleUntil(() -> browse.searchAdapter.getItemCount() == 1));
        assertEquals("Night Train", browse.searchAdapter.mediaList.get(0).getTitle());
    }
}
