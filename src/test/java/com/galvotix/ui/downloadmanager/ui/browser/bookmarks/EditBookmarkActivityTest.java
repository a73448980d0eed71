/*
 * Tests the bookmark editor's delete path. One test deletes a stored bookmark through the UI and
 * checks both the repository and the activity result. The other passes an error to
 * BookmarkDeleteCallback and checks the failure result. Bookmarks reach the activity as a
 * parcelable extra under TAG_BOOKMARK.
 */
package com.galvotix.ui.downloadmanager.ui.browser.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.galvotix.ui.downloadmanager.core.storage.BrowserBookmarksRepository;
import com.google.android.exoplayer2.analytics.BookmarkDeleteCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EditBookmarkActivityTest {

    private EditBookmarkActivity open(BrowserBookmark bookmark) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditBookmarkActivity.class)
                .putExtra(EditBookmarkActivity.TAG_BOOKMARK, bookmark);
        return Robolectric.buildActivity(EditBookmarkActivity.class, intent).setup().get();
    }

    @Test
    public void deleteRemovesTheBookmarkAndReturnsIt() {
        BrowserBookmarksRepository repository = new BrowserBookmarksRepository(RuntimeEnvironment.getApplication());
        // blockingAwait makes sure both inserts are stored before getAll reads them back.
        repository.add(new BrowserBookmark("http://localhost/a", "A", 1)).blockingAwait();
        repository.add(new BrowserBookmark("http://localhost/b", "B", 2)).blockingAwait();
        // The first stored bookmark is opened; the final asserts show it is A, because B is the
        // one left.
        EditBookmarkActivity activity = open(repository.getAll().get(0));

        activity.findViewById(R.id.delete_bookmark).performClick();

        // The delete completes asynchronously, and the activity finishing is the sign that it is
        // done.
        assertTrue(Backend.idleUntil(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent's action tells the caller which operation the RESULT_OK refers to.
        assertEquals(EditBookmarkActivity.ACTION_DELETE, shadowOf(activity).getResultIntent().getAction());
        assertEquals(1, repository.getAll().size());
        assertEquals("B", repository.getAll().get(0).name);
    }

    @Test
    public void failedDeleteIsReportedWithTheBookmark() {
        BrowserBookmark bookmark = new BrowserBookmark("http://localhost/a", "A", 1);
        EditBookmarkActivity activity = open(bookmark);

        // Calling the callback with an IOException takes the failure branch without needing a
        // repository that fails.
        new BookmarkDeleteCallback(activity, bookmark).accept(new IOException("disk"));

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("result_action_delete_bookmark_failed", result.getAction());
        // The failure result carries the bookmark under "bookmark", so the caller can tell which
        // one could not be deleted.
        assertEquals("http://localhost/a", ((BrowserBookmark) result.getParcelableExtra("bookmark")).url);
    }
}
