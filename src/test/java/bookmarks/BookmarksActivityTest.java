/*
 * Stores two bookmarks through the repository, opens the bookmarks screen, taps the second row and
 * checks that the activity sets RESULT_OK with an action_open_bookmark intent carrying that
 * bookmark as a parcel.
 */
package bookmarks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.galvotix.ui.downloadmanager.core.storage.BrowserBookmarksRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The browser's bookmarks screen: a tapped bookmark goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {

    @Test
    public void aTappedBookmarkIsReturned() {
        BrowserBookmarksRepository repository = new BrowserBookmarksRepository(RuntimeEnvironment.getApplication());
        // blockingAwait makes each insert finish before the activity is built, so both rows exist
        // once it loads.
        repository.add(new BrowserBookmark("http://localhost/a", "A", 1)).blockingAwait();
        repository.add(new BrowserBookmark("http://localhost/b", "B", 2)).blockingAwait();
        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        // The list is the content view's first child; measuring and laying it out makes it create
        // the row views that getChildAt reaches.
        RecyclerView rows = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);

        // The second row holds the bookmark whose URL ends in /b, as the result's extra confirms.
        rows.getChildAt(1).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("action_open_bookmark", result.getAction());
        assertEquals("http://localhost/b", ((BrowserBookmark) result.getParcelableExtra("bookmark")).url);
    }
}
