/*
 * Shows one browser bookmark and deletes it when asked. The bookmark arrives as a Parcelable
 * extra, its name and URL fill two text views, and the delete button starts a repository delete.
 * The delete runs off the main thread and its outcome comes back on it. On success the activity
 * finishes with RESULT_OK and an Intent carrying the deleted bookmark.
 */
package com.galvotix.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.galvotix.ui.downloadmanager.core.storage.BrowserBookmarksRepository;
import com.google.android.exoplayer2.analytics.BookmarkDeleteCallback;

import browser.ActivityResultSender;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import results.ResultHandler;

/** Shows a browser bookmark (the extra "bookmark") and deletes it, telling the caller how it went. */
public class EditBookmarkActivity extends AppCompatActivity implements ActivityResultSender {
    /**
     * One key serves both ways: it reads the bookmark from the starting Intent and puts it back
     * into the result Intent.
     */
    public static final String TAG_BOOKMARK = "bookmark";
    /**
     * The result Intent's action, so the caller can tell that a delete produced this result.
     */
    public static final String ACTION_DELETE = "result_action_delete_bookmark";

    public BrowserBookmark bookmark;
    public BrowserBookmarksRepository repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bookmark);
        // Built per activity with this context; deleteBookmark depends on it being set here first.
        repository = new BrowserBookmarksRepository(this);
        // The starting Intent must carry this extra; without it the text views below are filled
        // from null and onCreate throws.
        bookmark = getIntent().getParcelableExtra(TAG_BOOKMARK);
        ((TextView) findViewById(R.id.bookmark_name)).setText(bookmark.name);
        ((TextView) findViewById(R.id.bookmark_url)).setText(bookmark.url);
        findViewById(R.id.delete_bookmark).setOnClickListener(v -> deleteBookmark());
    }

    void deleteBookmark() {
        // The delete subscribes on the io scheduler and reports on the main thread, so sendResult
        // and finish run on the UI thread; errors go to BookmarkDeleteCallback with this activity
        // and the bookmark.
        disposables.add(repository.delete(bookmark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> sendResult(new Intent(ACTION_DELETE).putExtra(TAG_BOOKMARK, bookmark), ResultHandler.ResultCode.OK),
                        new BookmarkDeleteCallback(this, bookmark)));
    }

    @Override
    public void sendResult(Intent intent, ResultHandler.ResultCode code) {
        // ResultCode.OK maps to RESULT_OK and any other code to RESULT_CANCELED; the activity
        // closes right after setting it.
        setResult(code == ResultHandler.ResultCode.OK ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending delete keeps its callback from calling sendResult on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
